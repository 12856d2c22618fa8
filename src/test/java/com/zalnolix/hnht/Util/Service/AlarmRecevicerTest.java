/*
 * Follows a session reminder through ScreenTest's Robolectric app. A stored alarm is scheduled
 * when the session switch turns on, and its saved intent is handed to AlarmRecevicer. The activity
 * it starts shows the talk's title and plays a ringtone. The test then moves the clock on a minute
 * to check that the popup closes and its player stops.
 */
package com.zalnolix.hnht.Util.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Switch;

import com.zalnolix.hnht.Entity.DB.DataAlarm;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.VP.Setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

public class AlarmRecevicerTest extends ScreenTest {

    @Test
    public void aReminderRescheduledByTheSwitchRingsWithTheTalksMessage() throws Exception {
        signInSeedGuest();
        // The session starts two hours ahead, so the reminder still lies in the future when the
        // switch reschedules it.
        long start = System.currentTimeMillis() + 2 * 3600 * 1000L;
        Global.mDaoSession.getDataAlarmDao().insert(new DataAlarm(101, 1014, "Phiên khai mạc", start));
        SettingActivity settings = start(SettingActivity.class);
        ((Switch) settings.findViewById(R.id.swNotificationSession)).setChecked(true);
        settle();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm's saved intent is delivered by hand rather than by waiting for
        // AlarmManager to fire it.
        new AlarmRecevicer().onReceive(app, shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent());

        // The device has a two-minute default ringtone, and its ring volume up, as a phone has,
        // for the popup to play.
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        Uri ringtone = Uri.parse("content://media/internal/audio/media/1");
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, ringtone.toString());
        // The shadow player needs media info for the ringtone's data source before it can play it,
        // here 120000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(120000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener is set before the popup starts, so the player it creates is captured for
        // the state checks below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmPopup.class.getName(), popup.getComponent().getClassName());
        start(AlarmPopup.class, popup);
        AlertDialog shown = alert();
        assertEquals("Thông báo", shadowOf(shown).getTitle());
        assertEquals("Phiên khai mạc", shadowOf(shown).getMessage().toString());

        // Left alone, the popup closes itself after a minute, and its ringtone stops with it.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Moves the clock on one minute. A two-minute ringtone would still be playing at that
        // point unless the popup stopped it.
        settle(60000);
        assertNotEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }
}
