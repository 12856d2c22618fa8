package com.zalnolix.hnht.Util.Service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmController {

    /**
     * The request code id identifies the alarm. A later call with the same id replaces it and its
     * extras. Intent matching ignores extras, so deleteNotification can cancel it with a bare intent.
     */
    public void setNotification(Context context, int id,long time,String title,String message){
        Intent lauchIntent = new Intent(context, AlarmRecevicer.class);
        lauchIntent.putExtra("AlarmID",id);
        lauchIntent.putExtra("Message",message);
        lauchIntent.putExtra("Title",title);
        PendingIntent mAlarmIntent = PendingIntent.getBroadcast(context, id, lauchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.set(AlarmManager.RTC_WAKEUP, time, mAlarmIntent);
    }

    public void deleteNotification(Context context, int id){
        Intent lauchIntent = new Intent(context, AlarmRecevicer.class);
        PendingIntent mAlarmIntent = PendingIntent.getBroadcast(context, id, lauchIntent, 0);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(mAlarmIntent);
    }
}
