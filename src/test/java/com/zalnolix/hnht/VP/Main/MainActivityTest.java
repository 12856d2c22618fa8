/*
 * Covers the home screen. A signed-in guest sees the notification handed in the intent, the
 * server's events in the banner pager, the guest's name in the drawer and the QR scan button, and
 * the tiles start the matching screens. When signed out, account tiles ask for sign-in. The drawer
 * exit clears the stored guest. Server events replace cached ones even when the counts match. The
 * banner stops sliding once the screen is destroyed. Two progress shows followed by one hide leave
 * no dialog up.
 */
package com.zalnolix.hnht.VP.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.DB.DataEvent;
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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class MainActivityTest extends ScreenTest {

    @Test
    public void homeShowsTheNewestEventsAndTheNotificationItWasHanded() throws Exception {
        signInSeedGuest();
        // The notification is passed as JSON under Notification.TEXT; home shows it in the list
        // and stores it, which gives one row in the notification table.
        Notification notification = new Notification(null, 3, "Hội nghị", "Hội nghị bắt đầu lúc 8 giờ", null, 2, System.currentTimeMillis(), false);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra(Notification.TEXT, new Gson().toJson(notification)));
        settle(600);

        LinearLayout list = main.findViewById(R.id.lvMainNotification);
        assertEquals(1, list.getChildCount());
        assertEquals("Hội nghị bắt đầu lúc 8 giờ", ((TextView) list.getChildAt(0).findViewById(R.id.tvQuestionContent)).getText().toString());
        assertEquals(1, Global.mDaoSession.getDataNotificationDao().queryBuilder().list().size());
        // After loading, the event table holds two rows.
        assertEquals(2, Global.mDaoSession.getDataEventDao().queryBuilder().list().size());
        assertEquals("Nguyễn Văn An", ((TextView) main.findViewById(R.id.nav_name)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnQuetQRCode).getVisibility());

        // The first banner page opens event registration with the event as JSON under "data", and
        // that event's id is 101.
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
        // A signed-out tap on an account tile raises the sign-in prompt, and OK opens the login
        // screen.
        main.findViewById(R.id.btnEvent).performClick();
        assertEquals("Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", alertMessage());
        pressOk();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDrawerExitSignsOut() throws Exception {
        signInSeedGuest();
        MainActivity main = start(MainActivity.class);
        // The exit item is handed straight to the navigation handler, and it must empty the stored
        // guest, start login and finish home.
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_thoat));
        assertTrue(Global.mDaoSession.getDataUserDao().queryBuilder().list().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cachedEventsGiveWayToTheServersEvenAtTheSameCount() throws Exception {
        signInSeedGuest();
        // Two cached events (ids 900 and 901) are stored, the same number the server returns, so
        // count alone cannot tell old from new; the first page must still open server event 101.
        for (int i = 0; i < 2; i++) {
            Event old = new Event(900 + i, null, "Sự kiện cũ", "Hội trường", "01/01/2020", "02/01/2020", 0, 0, new ArrayList<>(), 0);
            Global.mDaoSession.getDataEventDao().insert(new DataEvent((long) i, old.getIDHoiThao(), new Gson().toJson(old)));
        }
        MainActivity main = start(MainActivity.class);
        settle(600);
        main.pager.getChildAt(0).performClick();
        assertEquals(101, new Gson().fromJson(shadowOf(main).getNextStartedActivity().getStringExtra("data"), Event.class).getIDHoiThao());
    }

    @Test
    public void leavingHomeStopsItsBannerSlide() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        settle(600);
        // The page shown at this point is kept so it can be compared after the screen is gone.
        int shown = home.get().pager.getCurrentItem();
        home.pause().stop().destroy();
        // After the screen is destroyed, a 3100 ms wait must leave the current page unchanged.
        settle(3100);
        assertEquals(shown, home.get().pager.getCurrentItem());
    }

    @Test
    public void twoLoadsShowingProgressLeaveNoneOnceHidden() {
        MainActivity main = start(MainActivity.class);
        settle(600);
        // Two shows followed by a single hide, then three main-looper tasks for any posted work,
        // must leave no shown dialog still showing.
        main.showProgess();
        main.showProgess();
        main.hideProgess();
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }
}
