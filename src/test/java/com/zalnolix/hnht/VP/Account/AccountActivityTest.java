/*
 * Drives the account screen with the seeded guest signed in. It checks the header fields and the
 * three-row menu, whose first and third rows start the profile and password screens. It also
 * checks the logout button, which after confirmation empties the stored user and reminder tables
 * and starts the main screen.
 */
package com.zalnolix.hnht.VP.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalnolix.hnht.Entity.DB.DataAlarm;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.VP.AccountInformation.AccountInformationActivity;
import com.zalnolix.hnht.VP.ChangePassword.ChangePasswordActivity;
import com.zalnolix.hnht.VP.Main.MainActivity;

import org.junit.Test;

public class AccountActivityTest extends ScreenTest {

    @Test
    public void theOverviewShowsTheGuestAndItsMenuOpensTheScreens() throws Exception {
        signInSeedGuest();
        AccountActivity account = start(AccountActivity.class);
        assertEquals("ThS.BS. Nguyễn Văn An", account.tvAccountName.getText().toString());
        assertEquals("Tim mạch", account.tvAccountDescription.getText().toString());
        assertEquals("Phiên bản 1.0", account.tvVersion.getText().toString());
        // Rows are taken from the adapter and clicked directly, so the started activity is read
        // from the application shadow rather than the screen's.
        assertEquals(3, account.mListView.getAdapter().getCount());
        click(account.mListView.getAdapter().getView(0, null, account.mListView));
        assertEquals(AccountInformationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(account.mListView.getAdapter().getView(2, null, account.mListView));
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutForgetsTheGuestAndTheSavedReminders() throws Exception {
        signInSeedGuest();
        // A reminder stored before logout; logout must delete it along with the one below.
        Global.mDaoSession.getDataAlarmDao().insert(new DataAlarm(101, 1011, "Phiên", System.currentTimeMillis() + 3600000));
        // Its event and talk ids, joined, pass the int range.
        Global.mDaoSession.getDataAlarmDao().insert(new DataAlarm(101, 98765432, "Phiên", System.currentTimeMillis() + 3600000));
        AccountActivity account = start(AccountActivity.class);
        click(account, R.id.btnLogout);
        // Logout asks first; pressOk accepts the confirmation dialog.
        pressOk();
        assertTrue(Global.mDaoSession.getDataUserDao().loadAll().isEmpty());
        assertTrue(Global.mDaoSession.getDataAlarmDao().loadAll().isEmpty());
        // After logout the screen itself starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
