/*
 * Tests the notification settings screen against the local database and the alarm manager. Turning
 * a switch on stores interval row 0 and schedules an alarm. Picking a row stores its index and
 * reschedules, and turning the switch off stores -1 and cancels. Each test seeds one session and
 * one event ahead of now and reopens the screen to check that the stored choice survives.
 */
package com.zalnolix.hnht.VP.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;

import com.zalnolix.hnht.Entity.DB.DataAlarm;
import com.zalnolix.hnht.Entity.DB.DataRegisterEvent;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SettingActivityTest extends ScreenTest {
    private static final long HOUR = 3600 * 1000L;

    @Test
    public void theSwitchesStoreTheIntervalsAndRescheduleBeforeTheStart() throws Exception {
        signInSeedGuest();
        long session = System.currentTimeMillis() + 2 * HOUR;
        long event = System.currentTimeMillis() + 72 * HOUR;
        Global.mDaoSession.getDataAlarmDao().insert(new DataAlarm(101, 1014, "Phiên", session));
        Global.mDaoSession.getDataRegisterEventDao().insert(new DataRegisterEvent(null, 102, "Hội thảo", event));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        SettingActivity screen = start(SettingActivity.class);
        // The session interval drop-down stays hidden while its switch is off.
        assertEquals(View.GONE, screen.swNotificationChangeSession.getVisibility());

        screen.swNotificationSession.setChecked(true);
        settle();
        assertEquals(0, Global.mDaoSession.getDataSettingDao().load(1L).getSession());
        // Row 0 for sessions is five minutes: a session two hours ahead gets its alarm at one hour
        // fifty-five minutes from now.
        assertEquals(session - 5 * 60 * 1000, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);

        screen.swNotificationMeeting.setChecked(true);
        settle();
        assertEquals(0, Global.mDaoSession.getDataSettingDao().load(1L).getEvent());
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // There are now two alarms, and the one at index 1 is the event's, set 24 hours before it
        // for row 0.
        assertEquals(event - 24 * HOUR, shadowOf(alarms).getScheduledAlarms().get(1).triggerAtTime);

        screen.swNotificationSession.setChecked(false);
        screen.swNotificationMeeting.setChecked(false);
        settle();
        assertEquals(-1, Global.mDaoSession.getDataSettingDao().load(1L).getSession());
        assertEquals(-1, Global.mDaoSession.getDataSettingDao().load(1L).getEvent());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        SettingActivity reopened = start(SettingActivity.class);
        assertEquals(false, reopened.swNotificationSession.isChecked());
        // Opening the screen with the switches off must not write a new interval over the stored
        // -1.
        assertEquals(-1, Global.mDaoSession.getDataSettingDao().load(1L).getSession());
    }

    @Test
    public void aPickedRowSetsItsIntervalAndOpeningTheScreenAgainKeepsIt() throws Exception {
        signInSeedGuest();
        long session = System.currentTimeMillis() + 2 * HOUR;
        // The event is 96 hours ahead, so the 72-hour reminder of row 2 still falls a day in the
        // future.
        long event = System.currentTimeMillis() + 96 * HOUR;
        Global.mDaoSession.getDataAlarmDao().insert(new DataAlarm(101, 1014, "Phiên", session));
        Global.mDaoSession.getDataRegisterEventDao().insert(new DataRegisterEvent(null, 102, "Hội thảo", event));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        SettingActivity screen = start(SettingActivity.class);
        screen.swNotificationSession.setChecked(true);
        screen.swNotificationMeeting.setChecked(true);
        settle();

        pick(screen.swNotificationChangeSession, 2);
        pick(screen.tvNotificationChangeMeeting, 2);
        // Row 2 means 15 minutes before the session and 72 hours before the event; the session
        // alarm, near two hours ahead, sorts first.
        List<Long> expected = Arrays.asList(session - 15 * 60 * 1000, event - 72 * HOUR);
        assertEquals(2, Global.mDaoSession.getDataSettingDao().load(1L).getSession());
        assertEquals(2, Global.mDaoSession.getDataSettingDao().load(1L).getEvent());
        assertEquals(expected, triggerTimes(alarms));

        SettingActivity reopened = start(SettingActivity.class);
        assertEquals(2, reopened.swNotificationChangeSession.getSelectedItemPosition());
        assertEquals(2, Global.mDaoSession.getDataSettingDao().load(1L).getSession());
        assertEquals(2, Global.mDaoSession.getDataSettingDao().load(1L).getEvent());
        // The same two times after reopening show that the screen neither doubles nor shifts the
        // alarms.
        assertEquals(expected, triggerTimes(alarms));
    }

    /** Opens the drop-down and taps its row, as a user picks an interval. */
    private void pick(Spinner spinner, int row) throws Exception {
        click(spinner);
        // Spinner keeps its drop-down in this private field, and the drop-down's ListView has rows
        // only after the click above shows it.
        Field popup = Spinner.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView rows = ((ListPopupWindow) popup.get(spinner)).getListView();
        rows.performItemClick(rows.getChildAt(row), row, row);
        settle();
    }

    private static List<Long> triggerTimes(AlarmManager alarms) {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            times.add(alarm.triggerAtTime);
        }
        // The times are sorted so the check does not depend on the order in which the alarms were
        // set.
        Collections.sort(times);
        return times;
    }
}
