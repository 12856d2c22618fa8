/*
 * Exercises the profile editing screen for the seeded guest. Saving reads the fields, including a
 * workplace chosen from a searchable dialog and a birthday from a date picker. It sends them to
 * the stub server and writes them into the local user row. The avatar edit dialog offers camera
 * and gallery; a returned picture is uploaded as Base64 text and kept both on the server and
 * locally, without closing the screen.
 */
package com.zalnolix.hnht.VP.AccountInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.Util.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

public class AccountInformationActivityTest extends ScreenTest {

    @Test
    public void savingSendsTheEditedProfileAndStoresItHere() throws Exception {
        signInSeedGuest();
        AccountInformationActivity info = start(AccountInformationActivity.class);
        assertEquals("Nguyễn Văn", info.info_first_name.getText().toString());
        assertEquals("Bệnh viện Trung tâm", info.info_work.getText().toString());
        assertEquals("05/03/1985", info.etBirthday.getText().toString());

        click(info.info_work);
        // Typing in the dialog's search box narrows the workplace list; "tỉnh" leaves exactly one
        // choice.
        info.dialog.<android.widget.EditText>findViewById(R.id.etSearch).setText("tỉnh");
        ListView choices = info.dialog.findViewById(R.id.lvAccountInfo);
        assertEquals(1, choices.getAdapter().getCount());
        click(choices.getAdapter().getView(0, null, choices));
        assertEquals("Bệnh viện Đa khoa Tỉnh", info.info_work.getText().toString());

        click(info.etBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 6 means July and the picked date is 09/07/1986.
        picker.updateDate(1986, 6, 9);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        info.info_phone_number.setText("0911111111");
        click(info, R.id.btnSave);

        // The server receives only day and month as NgaySinh, "09/07"; the year is checked below
        // as the local NamSinh, "1986".
        assertEquals(2, stub.server.account("an@mail.example").get("IDCoQuan").getAsInt());
        assertEquals("09/07", stub.server.account("an@mail.example").get("NgaySinh").getAsString());
        assertEquals("0911111111", stub.server.account("an@mail.example").get("Sdt").getAsString());
        // Clearing the session drops cached entities, so the load below reads the saved row and
        // not an object the screen changed in memory.
        Global.mDaoSession.clear();
        DataUser stored = Global.mDaoSession.getDataUserDao().load(1L);
        assertEquals(2, stored.getIDCoQuan());
        assertEquals("1986", stored.getNamSinh());
        assertTrue(info.isFinishing());
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheAvatarAtOnce() throws Exception {
        signInSeedGuest();
        AccountInformationActivity info = start(AccountInformationActivity.class);
        click(info, R.id.info_icon_edit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera));
        Intent camera = shadowOf(info).getNextStartedActivity();
        // A camera result carries its picture in the "data" extra; here it is a 600 by 400 bitmap.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, photo);
        // Lets the pending upload finish before the server's copy is read.
        settle();
        String avatar = stub.server.account("an@mail.example").get("Avatar").getAsString();
        assertEquals(avatar, Global.mDaoSession.getDataUserDao().load(1L).getAvatar());
        // Changing the avatar leaves the screen open, unlike saving.
        assertTrue(!info.isFinishing());
    }

    @Test
    public void aPictureFromTheGalleryKeepsTheWayItStands() throws Exception {
        signInSeedGuest();
        AccountInformationActivity info = start(AccountInformationActivity.class);
        click(info, R.id.info_icon_edit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery));
        Intent gallery = shadowOf(info).getNextStartedActivity();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The content resolver must be able to open the picked URI; one byte is enough because the
        // size comes from the hints set next.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[1]));
        ShadowBitmapFactory.provideWidthAndHeightHints(picture, 600, 400);
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        settle();
        Bitmap avatar = new Util().base64ToBitmap(stub.server.account("an@mail.example").get("Avatar").getAsString());
        // A 600 by 400 picture arrives as 300 by 200: halved and still wider than tall, so it was
        // not turned.
        assertEquals(300, avatar.getWidth());
        assertEquals(200, avatar.getHeight());
    }
}
