/*
 * Receives the broadcast scheduled by AlarmController and starts AlarmPopup, copying the alarm id,
 * title and message extras across.
 */
package com.zalnolix.hnht.Util.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmRecevicer extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent alarmIntent = new Intent(Intent.ACTION_MAIN);
        alarmIntent.setClass(context, AlarmPopup.class);
        // A receiver has no activity task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        alarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        alarmIntent.putExtra("AlarmID", intent.getIntExtra("AlarmID", -1));
        alarmIntent.putExtra("Message", intent.getExtras().getString("Message", null));
        alarmIntent.putExtra("Title", intent.getExtras().getString("Title", null));
        context.startActivity(alarmIntent);
    }
}
