/*
 * Drives the programme-detail screen under Robolectric the way a guest reaches it: the event's
 * programme screen for event 101 is started, a programme row is clicked, and the intent that click
 * produced starts the detail screen. The tests then act on rows inside the pager. They check the
 * local database, the alarms scheduled with AlarmManager, the activities started and the dialogs
 * shown. Both tests that save a talk store a DataSetting with session 1 before the screen opens.
 * Within a test the order matters: the first toggle click saves, the second on the same row
 * removes, and the note click comes after both.
 */
package com.zalnolix.hnht.VP.EventSectionDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zalnolix.hnht.Entity.DB.DataSetting;
import com.zalnolix.hnht.Entity.Event.Traloicauhoi;
import com.zalnolix.hnht.Model.Event.EventServer;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.Util.Util;
import com.zalnolix.hnht.VP.EventQuestion.EventQuestionActivity;
import com.zalnolix.hnht.VP.EventSection.EventSectionActivity;
import com.zalnolix.hnht.VP.MedicalInformation.MedicalInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;

public class EventSectionDetailActivityTest extends ScreenTest {

    /** The detail of a programme, opened from the event's programme screen. */
    private EventSectionDetailActivity open(String programme, boolean check) {
        // The intent comes from the programme screen rather than being built by hand, so its
        // extras, including the "data" JSON that one test edits, are exactly what the app sends.
        EventSectionDetailActivity detail = start(EventSectionDetailActivity.class, opening(programme, check));
        // The pause gives the screen time to load before callers read its views; the recreation
        // test waits the same 1000 ms.
        settle(1000);
        return detail;
    }

    /** The intent the event's programme screen opens the programme's detail with. */
    private Intent opening(String programme, boolean check) {
        // The "check" extra is handed to the programme screen; the documents test shows that false
        // keeps documents locked and true opens them.
        EventSectionActivity section = start(EventSectionActivity.class,
                new Intent(app, EventSectionActivity.class).putExtra("id", "101").putExtra("check", check));
        settle(300);
        // withText finds the programme's title view, and the click goes to that view's parent, the
        // row.
        click((View) withText(section.findViewById(R.id.eventDetailListSection), programme).getParent());
        Intent intent = shadowOf(section).getNextStartedActivity();
        // Asserting the started class makes the helper fail at once if the row opened some other
        // screen, before any test uses the intent.
        assertEquals(EventSectionDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theCalendarToggleSavesTheTalkWithAReminderBeforeItAndRemovesItAgain() throws Exception {
        signInSeedGuest();
        // Both tests that save a talk store this setting with session 1 before opening the screen.
        DataSetting setting = new DataSetting();
        setting.setSession(1);
        Global.mDaoSession.getDataSettingDao().insert(setting);
        EventSectionDetailActivity detail = open("Can thiệp mạch vành", false);
        assertEquals("Phiên chuyên đề 13:30-16:00", detail.EventDetailSectionTitle.getText().toString());

        // The talk's row is the title view's grandparent, and the calendar toggle, its toggle
        // button and the note view are all looked up inside it.
        View row = (View) withText(detail.mPager, "Đặt stent mạch vành").getParent().getParent();
        assertEquals("PGS.TS. Lê Minh Châu", ((TextView) row.findViewById(R.id.tvListPlanSubDetail)).getText().toString());
        click(row.findViewById(R.id.rlListPlanCalender));
        assertTrue(((ToggleButton) row.findViewById(R.id.tbListPlanCalender)).isChecked());
        // One click stores one alarm row and one saved talk, whose id 1011014 reads as the event
        // id 101 followed by the talk id 1014 that the question screen receives later.
        assertEquals(1, Global.mDaoSession.getDataAlarmDao().loadAll().size());
        assertEquals(1011014L, Global.mDaoSession.getDataMyEventDao().loadAll().get(0).getId().longValue());
        // The expected trigger is built from the programme's day at 13:30, the start given in the
        // section title; subtracting 10 * 60 * 1000 = 600000 ms puts the reminder at 13:20 that
        // day.
        Calendar start = Calendar.getInstance();
        start.setTime(new Util().getDate(detail.eventProgram.getDay()));
        start.set(Calendar.HOUR_OF_DAY, 13);
        start.set(Calendar.MINUTE, 30);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(start.getTimeInMillis() - 10 * 60 * 1000, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);

        // A second click on the same row undoes all three effects: the toggle is off, both tables
        // are empty and no alarm is left scheduled.
        click(row.findViewById(R.id.rlListPlanCalender));
        assertFalse(((ToggleButton) row.findViewById(R.id.tbListPlanCalender)).isChecked());
        assertTrue(Global.mDaoSession.getDataAlarmDao().loadAll().isEmpty());
        assertTrue(Global.mDaoSession.getDataMyEventDao().loadAll().isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        // The note view opens the question screen with the talk's id as an int extra; the -1
        // default makes a missing extra show up as a mismatch.
        click(row.findViewById(R.id.rlListPlanNote));
        Intent questions = shadowOf(detail).getNextStartedActivity();
        assertEquals(EventQuestionActivity.class.getName(), questions.getComponent().getClassName());
        assertEquals(1014, questions.getIntExtra("IDHoiThaoCT", -1));
    }

    @Test
    public void aTalkWhoseJoinedIdsPassTheIntRangeIsSavedAndRemoved() throws Exception {
        signInSeedGuest();
        DataSetting setting = new DataSetting();
        setting.setSession(1);
        Global.mDaoSession.getDataSettingDao().insert(setting);
        Intent intent = opening("Can thiệp mạch vành", false);
        // The talk's Autoid is edited to 98765432 in the stored JSON, so the event id 101 followed
        // by it gives 10198765432, past Integer.MAX_VALUE (2147483647); saving and removing must
        // both cope with an id of that size.
        intent.putExtra("data", intent.getStringExtra("data").replace("\"Autoid\":1014", "\"Autoid\":98765432"));
        EventSectionDetailActivity detail = start(EventSectionDetailActivity.class, intent);
        settle(1000);
        View row = (View) withText(detail.mPager, "Đặt stent mạch vành").getParent().getParent();
        click(row.findViewById(R.id.rlListPlanCalender));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Saving still schedules exactly one alarm with the large id.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // Removal must find the same saved row and the same alarm again, so the id used to delete
        // has to match the id used to save.
        click(row.findViewById(R.id.rlListPlanCalender));
        assertFalse(((ToggleButton) row.findViewById(R.id.tbListPlanCalender)).isChecked());
        assertTrue(Global.mDaoSession.getDataMyEventDao().loadAll().isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void aRecreatedScreenRunsItsPagesWithTheNewActivity() throws Exception {
        signInSeedGuest();
        ActivityController<EventSectionDetailActivity> screen =
                Robolectric.buildActivity(EventSectionDetailActivity.class, opening("Tăng huyết áp", false)).setup();
        settle(1000);
        // recreate() replaces the instance, and screen.get() then returns the new one, so the
        // checks below prove that the pages and their click handlers are tied to the new activity.
        screen.recreate();
        settle(1000);
        EventSectionDetailActivity detail = screen.get();
        // The loading indicator must be hidden on the recreated screen as well.
        assertEquals(View.GONE, detail.mEventDetailLoading.getVisibility());
        // A speaker click on the recreated screen still opens the speaker dialog with that
        // speaker's email.
        click((View) withText(detail.mPager.findViewById(R.id.listReporter), "ThS.BS. Phạm Dũng").getParent().getParent());
        assertEquals("Email: dung@mail.example", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDoctorInfoEmail)).getText().toString());
        View row = (View) withText(detail.mPager, "Tăng huyết áp kháng trị").getParent().getParent();
        click(row.findViewById(R.id.rlListPlanNote));
        assertEquals(EventQuestionActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSpeakerOpensTheSpeakerDialog() throws Exception {
        signInSeedGuest();
        EventSectionDetailActivity detail = open("Tăng huyết áp", false);
        View row = (View) withText(detail.mPager.findViewById(R.id.listReporter), "ThS.BS. Phạm Dũng").getParent().getParent();
        // The row's avatar is a 3 by 2 bitmap; the dialog below must show a bitmap of the same
        // width, so both show the same picture.
        Bitmap avatar = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.ivReporterAvatar)).getDrawable()).getBitmap();
        assertEquals(3, avatar.getWidth());
        assertEquals(2, avatar.getHeight());
        click(row);
        // getLatestDialog returns the Dialog, so its content root is reached through one of its
        // text views and searched from there.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvDoctorInfoChuyenKhoa).getRootView();
        avatar = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.ivDoctorInfoAvatar)).getDrawable()).getBitmap();
        assertEquals(3, avatar.getWidth());
        assertEquals("Chuyên Khoa: Tim mạch", ((TextView) dialog.findViewById(R.id.tvDoctorInfoChuyenKhoa)).getText().toString());
        assertEquals("Nơi Làm Việc: Bệnh viện Đa khoa Tỉnh", ((TextView) dialog.findViewById(R.id.tvDoctorInfoAdress)).getText().toString());
        assertEquals("Email: dung@mail.example", ((TextView) dialog.findViewById(R.id.tvDoctorInfoEmail)).getText().toString());
    }

    @Test
    public void documentsStayLockedUntilAttendanceIsConfirmed() throws Exception {
        signInSeedGuest();
        EventSectionDetailActivity locked = open("Suy tim", false);
        // With check false, the documents area shows only the notice that attendance must be
        // confirmed.
        TextView check = locked.mPager.findViewById(R.id.doctument_check);
        assertEquals("Bạn phải xác nhận sự tham gia mới có thể truy cập tài liệu.", check.getText().toString());

        EventSectionDetailActivity open = open("Suy tim", true);
        View document = (View) withText(open.mPager.findViewById(R.id.llListDocument), "Cập nhật điều trị suy tim").getParent().getParent();
        // With check true, exactly one document row is listed for this programme.
        assertEquals(1, ((android.view.ViewGroup) open.mPager.findViewById(R.id.llListDocument)).getChildCount());
        click(document.findViewById(R.id.ivViewDocument));
        Intent viewer = shadowOf(open).getNextStartedActivity();
        assertEquals(MedicalInformationActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives Constant.URLDocument followed by the document path, which starts
        // with the event id 101 and ends with the file name.
        assertEquals(Constant.URLDocument + "101/1/1011/suy-tim.pdf", viewer.getStringExtra("url"));
    }

    @Test
    public void theRateButtonIsOpenUntilTheGuestHasRated() throws Exception {
        signInSeedGuest();
        EventSectionDetailActivity detail = open("Suy tim", true);
        // The rate button is enabled before the guest has answered.
        assertTrue(detail.btnEventRate.isEnabled());
        // One answer is posted straight through EventServer, and a fresh screen is then opened to
        // see the state after it.
        new EventServer().traloicauhoi(Collections.singletonList(new Traloicauhoi(1, 16, "Tốt")));
        detail = open("Suy tim", true);
        // Once rated, the button is disabled and its label changes to the rated text.
        assertFalse(detail.btnEventRate.isEnabled());
        assertEquals("Đã Đánh Giá", detail.btnEventRate.getText().toString());
    }
}
