package com.zalnolix.hnht.Util.Service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.zalnolix.hnht.ScreenTest;

import org.junit.Test;

public class AlarmRecevicerTest extends ScreenTest {

    @Test
    public void aRingingAlarmOpensThePopupWithItsTitleAndMessage() {
        new AlarmController().setNotification(app, 1011014, System.currentTimeMillis() + 60000, "Thông báo", "Bạn có một chương trình lúc 13:30.");
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent fired = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();

        new AlarmRecevicer().onReceive(app, fired);
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmPopup.class.getName(), popup.getComponent().getClassName());
        assertEquals("Thông báo", popup.getStringExtra("Title"));
        assertEquals("Bạn có một chương trình lúc 13:30.", popup.getStringExtra("Message"));
    }
}
