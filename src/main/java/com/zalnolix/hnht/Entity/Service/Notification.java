/*
 * Holds one received notification: id, title, text, image name, sound, a numeric type, a
 * millisecond timestamp and a read flag. The integer type indexes TypeNotification, and getIntent
 * and getAvatar map it to a target screen and a colored icon. getTime turns the timestamp into a
 * localized relative label: seconds, minutes or hours ago for today, a clock time with a yesterday
 * label, or a count of days.
 */
package com.zalnolix.hnht.Entity.Service;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.VP.Login.LoginActivity;
import com.zalnolix.hnht.VP.Main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Notification {

    public static final String TEXT = "TEXT";
    private String imageName;
    private int id;
    private String title;
    private String textMessage;
    private String sound;
    /**
     * Index into TypeNotification.values(), so 0 is HoiChan, 1 HeThong, 2 CNTT and 3 Kho.
     */
    private int type;
    /**
     * Epoch milliseconds, which getTime reads in the default time zone.
     */
    private long time;
    private boolean read;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Notification(String imageName, int id, String title, String textMessage, String sound, int type, long time, boolean read) {
        this.imageName = imageName;
        this.id = id;
        this.title = title;
        this.textMessage = textMessage;
        this.sound = sound;
        this.type = type;
        this.time = time;
        this.read = read;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // HeThong and Kho open LoginActivity, and every other type opens MainActivity. A type
        // outside 0 to 3 throws ArrayIndexOutOfBoundsException here.
        TypeNotification typeNotification = TypeNotification.values()[type];
        switch (typeNotification) {
            case HeThong:
                intent = new Intent(context, LoginActivity.class);
                break;
            case Kho:
                intent = new Intent(context, LoginActivity.class);
                break;

        }
        return intent;
    }

    /**
     * If any exception is raised, the catch leaves s unchanged and an empty string is returned.
     */
    public String getTime(Context context) {
        String s = "";
        try {
            //default local
            Calendar calendar = new GregorianCalendar(TimeZone.getDefault());

            calendar.setTimeInMillis(time);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date notificationDate = calendar.getTime();

            //Now
            Date now = Calendar.getInstance().getTime();
            // Logs the raw timestamp at error level under the tag long.
            Log.e("long", notificationDate.getTime() + "");

            //Midnight
            Calendar cMidNight = Calendar.getInstance();
            // Zeroing hours, minutes and seconds gives the start of the current day for the today
            // test.
            cMidNight.set(Calendar.HOUR_OF_DAY, 0);
            cMidNight.set(Calendar.MINUTE, 0);
            cMidNight.set(Calendar.SECOND, 0);
            Date midNight = cMidNight.getTime();
            //difference ( unit millisecond)
            double difference = Math.abs(now.getTime() - notificationDate.getTime());
            double millisecondDay = 24 * 60 * 60 * 1000;
            // Difference in days, which the branches below scale back to seconds, minutes or
            // hours.
            double differenceDates = difference / millisecondDay;
            if (midNight.before(notificationDate)) { //If Today

                // Example: 90 minutes ago is 0.0625 days, which gives 5400 seconds and 90 minutes,
                // both 60 or more. The hour branch then prints (long) 1.5, which is 1.
                if ((24 * differenceDates * 60 * 60) < 60) { // < 1 Minute
                    s = (long) (24 * differenceDates * 60 * 60) + " " + context.getString(R.string.notification_second_ago);
                } else if ((24 * differenceDates * 60) < 60) { // < 1 hour
                    s = (long) (24 * differenceDates * 60) + " " + context.getString(R.string.notification_minute_ago);
                } else { // >= 1 hour

                    s = (long) (24 * differenceDates) + " " + context.getString(R.string.notification_hour_ago);
                }
            } else { // Not today

                //differenceDates < 2 => yesterday
                if (differenceDates < 2) {
                    s = (sdf.format(notificationDate) + " " + context.getString(R.string.notification_yesterday));
                } else {
                    s = ((long) differenceDates) + " " + context.getString(R.string.notification_day_ago);
                }
            }

        } catch (Exception ex) {
        }
        return s;
    }

    public long getTimeLong() {
        return this.time;
    }

    public Drawable getAvatar(Context context) {
        Drawable avatar = null;
        // Uses the same index mapping as getIntent, so the same 0 to 3 range applies.
        TypeNotification typeNotification = TypeNotification.values()[type];
        switch (typeNotification) {
            case Kho:
                avatar = context.getResources().getDrawable(R.drawable.menu_yallow);
                break;
            case HeThong:
                avatar = context.getResources().getDrawable(R.drawable.menu_red);
                break;
            case CNTT:
                avatar = context.getResources().getDrawable(R.drawable.menu_green);
                break;
            case HoiChan:
                avatar = context.getResources().getDrawable(R.drawable.menu_pink);
                break;
        }
        return avatar;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     * Order matters, because the stored int type is the ordinal used to pick a constant.
     */
    public enum TypeNotification {
        HoiChan, HeThong, CNTT, Kho
    }
}
