package com.zalnolix.hnht.VP.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Service.Notification;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.VP.EventRegister.EventRegisterActivity;
import com.zalnolix.hnht.VP.ListMedicaInformation.ListMedicaInformationActivity;
import com.zalnolix.hnht.VP.Login.LoginActivity;
import com.zalnolix.hnht.VP.Newspaper.NewspaperActivity;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {

    @Test
    public void homeShowsTheNewestEventsAndTheNotificationItWasHanded() throws Exception {
        signInSeedGuest();
        Notification notification = new Notification(null, 3, "Hội nghị", "Hội nghị bắt đầu lúc 8 giờ", null, 2, System.currentTimeMillis(), false);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra(Notification.TEXT, new Gson().toJson(notification)));
        settle(600);

        LinearLayout list = main.findViewById(R.id.lvMainNotification);
        assertEquals(1, list.getChildCount());
        assertEquals("Hội nghị bắt đầu lúc 8 giờ", ((TextView) list.getChildAt(0).findViewById(R.id.tvQuestionContent)).getText().toString());
        assertEquals(1, Global.mDaoSession.getDataNotificationDao().queryBuilder().list().size());
        assertEquals(2, Global.mDaoSession.getDataEventDao().queryBuilder().list().size());
        assertEquals("Nguyễn Văn An", ((TextView) main.findViewById(R.id.nav_name)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnQuetQRCode).getVisibility());

        main.pager.getChildAt(0).performClick();
        Intent register = shadowOf(main).getNextStartedActivity();
        assertEquals(EventRegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(101, new Gson().fromJson(register.getStringExtra("data"), Event.class).getIDHoiThao());

        main.findViewById(R.id.btnInformation).performClick();
        assertEquals(ListMedicaInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnNewspaper).performClick();
        assertEquals(NewspaperActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutTheAccountTilesAskForASignIn() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btnEvent).performClick();
        assertEquals("Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", alertMessage());
        pressOk();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDrawerExitSignsOut() throws Exception {
        signInSeedGuest();
        MainActivity main = start(MainActivity.class);
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_thoat));
        assertTrue(Global.mDaoSession.getDataUserDao().queryBuilder().list().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
