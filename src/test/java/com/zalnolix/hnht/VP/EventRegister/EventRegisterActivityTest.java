/*
 * Tests the event registration screen, which receives the event as JSON in the "data" extra,
 * shaped the way the event list builds it. Registering asks the stub server, then relabels the
 * button, stores a local registration row and may schedule a reminder. The server's answers for a
 * closed event or an earlier registration also set the button. A user whose profile is incomplete
 * is sent to the profile screen first, and the image slide stops once the screen is destroyed.
 */
package com.zalnolix.hnht.VP.EventRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Event.RegisterEvent;
import com.zalnolix.hnht.Model.Event.EventServer;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.VP.AccountInformation.AccountInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class EventRegisterActivityTest extends ScreenTest {

    /** The event as the event list hands it on. */
    private Event listed(int id, int page) throws Exception {
        // Searches one page fetched from the stub and maps the matching entry the way the list
        // does.
        for (com.zalnolix.hnht.Entity.Event.EventServer e : new EventServer().getEventPage(page).data) {
            if (e.IDHoiThao == id) {
                // The type code is 0 when idcme is 1, otherwise 1 when bHoiThao is 1, and 2 for
                // everything else.
                return new Event(e.IDHoiThao, e.hinh, e.TenHoiThao, e.DiaDiem, e.NgayToChu, e.DenNgay, e.diemso,
                        e.idcme == 1 ? 0 : (e.bHoiThao == 1 ? 1 : 2), e.hinhnhataitro, e.ngungdk);
            }
        }
        // An id missing from that page fails the test at once.
        throw new AssertionError("event " + id + " is not listed");
    }

    private EventRegisterActivity open(Event event) {
        return start(EventRegisterActivity.class, new Intent(app, EventRegisterActivity.class).putExtra("data", new Gson().toJson(event)));
    }

    @Test
    public void registeringMarksTheButtonAndRecordsTheEventsReminder() throws Exception {
        signInSeedGuest();
        EventRegisterActivity screen = open(listed(101, 0));
        assertEquals("Hội nghị Tim mạch thường niên", screen.tvMyEventTitle.getText().toString());
        assertEquals("CME", screen.tvEventRegisterType.getText().toString());
        // The image pager has two pages for this event.
        assertEquals(2, screen.pager.getAdapter().getCount());

        click(screen, R.id.btnEventRegister);
        assertEquals("Bạn đã đăng ký thành công. Thông tin về việc xác nhận đã được gửi qua email của bạn.", alertMessage());
        pressOk();
        assertEquals("Đã Đăng Ký", screen.btnEventRegister.getText().toString());
        assertNotNull(stub.server.registration(1, 101));
        assertEquals(1, Global.mDaoSession.getDataRegisterEventDao().loadAll().size());
        assertEquals(101, Global.mDaoSession.getDataRegisterEventDao().loadAll().get(0).getIdEvent());
        // The reminder rings at 18:00 on the first day, when that is still to come.
        java.util.Calendar ring = java.util.Calendar.getInstance();
        ring.set(java.util.Calendar.HOUR_OF_DAY, 18);
        ring.set(java.util.Calendar.MINUTE, 0);
        // 18:00 today is compared with the clock, so one alarm is expected before that hour and
        // none after it.
        int expected = ring.getTimeInMillis() > System.currentTimeMillis() ? 1 : 0;
        assertEquals(expected, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());

        // Reopening the registered event must not add a second local row.
        open(listed(101, 0));
        assertEquals(1, Global.mDaoSession.getDataRegisterEventDao().loadAll().size());
    }

    @Test
    public void aClosedEventAndAnEarlierRegistrationAreAnsweredByTheServer() throws Exception {
        signInSeedGuest();
        EventRegisterActivity closed = open(listed(102, 0));
        // Event 102 arrives marked closed, so the button shows the full state before any click.
        assertEquals("Đã Hết Chỗ", closed.btnEventRegister.getText().toString());

        // A stale copy: ngungdk is rewritten from 1 to 0 in the JSON, so the screen offers
        // registration and only the server can refuse it.
        Event stale = new Gson().fromJson(new Gson().toJson(listed(102, 0)).replace("\"ngungdk\":1", "\"ngungdk\":0"), Event.class);
        EventRegisterActivity screen = open(stale);
        click(screen, R.id.btnEventRegister);
        assertEquals("Sự kiện quý khách đăng ký đã hết chỗ hoặc đã hết hạn đăng ký. Trân trọng cảm ơn.", alertMessage());
        assertEquals("Đã Hết Chỗ", screen.btnEventRegister.getText().toString());

        EventRegisterActivity open = open(listed(101, 0));
        // Registers directly through EventServer so the server already holds this guest's
        // registration when the button is pressed.
        new EventServer().registerEvent(new RegisterEvent(101, "1"));
        click(open, R.id.btnEventRegister);
        assertEquals("Bạn đã đăng ký sự kiện này ", alertMessage());
        assertEquals("Đã Đăng Ký", open.btnEventRegister.getText().toString());
    }

    @Test
    public void anIncompleteProfileLeadsToTheProfileFirst() throws Exception {
        // A new account that is created and activated with its mailed code but carries no further
        // profile details.
        new com.zalnolix.hnht.Model.Account.AccountServer().create(
                new com.zalnolix.hnht.Entity.User.AccountCreate("Cường", "Lý", "cuong@mail.example", "pw1", 0, "1/02/1990"));
        String body = stub.server.lastMail("cuong@mail.example")[1];
        // The activation code is the last word of the mail body.
        new com.zalnolix.hnht.Model.Author.AuthorServer().validateUser(
                new com.zalnolix.hnht.Entity.User.ValidateUser("cuong@mail.example", body.substring(body.lastIndexOf(' ') + 1)));
        signIn("cuong@mail.example", "pw1");
        EventRegisterActivity screen = open(listed(101, 0));
        click(screen, R.id.btnEventRegister);
        assertEquals("Để có thể đăng ký thì bạn cần hoàn chỉnh thông tin tài khoản. Vui lòng điền đầy đủ thông tin trước khi đăng ký.", alertMessage());
        pressOk();
        assertEquals(AccountInformationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheScreenStopsItsImageSlide() throws Exception {
        signInSeedGuest();
        // Built by hand rather than through start so the test can drive the lifecycle on to
        // destroy.
        ActivityController<EventRegisterActivity> screen = Robolectric.buildActivity(EventRegisterActivity.class,
                new Intent(app, EventRegisterActivity.class).putExtra("data", new Gson().toJson(listed(101, 0)))).setup();
        settle();
        int shown = screen.get().pager.getCurrentItem();
        screen.pause().stop().destroy();
        // Lets over three seconds pass after destroy; an unchanged page means the slide no longer
        // advances.
        settle(3100);
        assertEquals(shown, screen.get().pager.getCurrentItem());
    }
}
