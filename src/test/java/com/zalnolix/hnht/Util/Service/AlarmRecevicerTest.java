package com.zalnolix.hnht.Util.Service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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

public class AlarmRecevicerTest extends ScreenTest {

    @Test
    public void aReminderRescheduledByTheSwitchRingsWithTheTalksMessage() throws Exception {
        signInSeedGuest();
        long start = System.currentTimeMillis() + 2 * 3600 * 1000L;
        Global.mDaoSession.getDataAlarmDao().insert(new DataAlarm(101, 1014, "Phiên khai mạc", start));
        SettingActivity settings = start(SettingActivity.class);
        ((Switch) settings.findViewById(R.id.swNotificationSession)).setChecked(true);
        settle();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        new AlarmRecevicer().onReceive(app, shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent());

        // The device has a default ringtone, as a phone has, for the popup to play.
        Uri ringtone = Uri.parse("content://media/internal/audio/media/1");
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, ringtone.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo());
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmPopup.class.getName(), popup.getComponent().getClassName());
        start(AlarmPopup.class, popup);
        AlertDialog shown = alert();
        assertEquals("Thông báo", shadowOf(shown).getTitle());
        assertEquals("Phiên khai mạc", shadowOf(shown).getMessage().toString());
    }
}
