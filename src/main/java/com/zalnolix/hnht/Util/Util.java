package com.zalnolix.hnht.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.zalnolix.hnht.Entity.DB.DataAlarm;
import com.zalnolix.hnht.Entity.DB.DataRegisterEvent;
import com.zalnolix.hnht.Util.Service.AlarmController;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Stateless helpers for images, dates, status labels and reminder alarms. Every method builds its
 * own formatter, so no state is shared between calls.
 */
public class Util {
    /**
     * PNG is lossless, so the quality 100 has no effect. Base64.DEFAULT wraps the output into
     * lines of 76 characters.
     */
    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * BitmapFactory returns null when the bytes do not decode as an image.
     */
    public Bitmap base64ToBitmap(String b64) {
        byte[] imageAsBytes = Base64.decode(b64.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). So Wednesday is 4, which maps to index 3,
     * "THỨ 4".
     */
    public String getDayName(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String[] days = new String[]{"CHỦ NHẬT", "THỨ 2", "THỨ 3", "THỨ 4", "THỨ 5", "THỨ 6", "THỨ 7"};
        return days[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Returns null when the text is not dd/MM/yyyy.
     */
    public Date getDate(String date) {
        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
        Date dateObj = null;
        try {
            dateObj = curFormater.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObj;
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    public Date getDateServer(String date) {
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date dateObj = null;
        try {
            dateObj = curFormater.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObj;
    }

    /**
     * The output starts with a space before the hour.
     */
    public String getDateServerStr(Date date) {
        SimpleDateFormat curFormater = new SimpleDateFormat(" HH:mm dd/MM/yyyy");
        return curFormater.format(date);
    }

    /**
     * The server's time is UTC, as its trailing Z says, and it is shown in the device's zone. If
     * the text does not parse, dateObj stays null and format throws NullPointerException.
     */
    public String convertTimeServer(String date) {
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        curFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dateObj = null;
        try {
            dateObj = curFormater.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat curFormaterResturn = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        return curFormaterResturn.format(dateObj);
    }

    /**
     * Same parse as convertTimeServer, keeping only the day part.
     */
    public String convertTimeServerToDay(String date) {
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        curFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dateObj = null;
        try {
            dateObj = curFormater.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat curFormaterResturn = new SimpleDateFormat("dd/MM/yyyy");
        return curFormaterResturn.format(dateObj);
    }


    /**
     * time is epoch milliseconds, shown in the device time zone.
     */
    public String convertTimeLong(long time) {
        Date dateObj = new Date(time);
        SimpleDateFormat curFormaterResturn = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        return curFormaterResturn.format(dateObj);
    }

    /**
     * Both dates parse to local midnight, and toDate is then moved to the end of its day.
     * "Đang diễn ra" is strictly between them, and after the end of toDate it is "Đã diễn ra".
     * Otherwise it counts down to fromDate.
     */
    public String statusMyEvent2(String fromDate, String toDate) {
        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
        long time;
        // If a date fails to parse, this Calendar keeps the current time.
        Calendar from = Calendar.getInstance();
        try {
            from.setTime(curFormater.parse(fromDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar to = Calendar.getInstance();
        try {
            to.setTime(curFormater.parse(toDate));
            to.add(Calendar.DATE, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar current = Calendar.getInstance();

        String s;

        if (current.after(from) && current.before(to)) {
            s = "Đang diễn ra";
        } else if (current.after(to)) {
            s = "Đã diễn ra";
        } else {
            time = (from.getTime().getTime() - current.getTime().getTime());
            // Shows the largest whole unit that is nonzero, truncated. 26 hours left shows "1
            // Ngày", 90 minutes shows "1 Giờ", and under a minute shows "0 Phút".
            s = (int) (time / 1000 / 60 / 60 / 24) > 0 ? (int) (time / 1000 / 60 / 60 / 24) + " Ngày" : (int) (time / 1000 / 60 / 60) > 0 ? (int) (time / 1000 / 60 / 60) + " Giờ" : (int) (time / 1000 / 60) + " Phút";
        }
        return s;
    }

    /**
     * hour must be "HH:mm-HH:mm", and both ends apply to fromDate's day. A missing "-" or ":"
     * throws ArrayIndexOutOfBoundsException. A non-numeric part throws NumberFormatException.
     */
    public String status(String fromDate, String hour) {
        String[] strHour = hour.split("-");
        String[] strFrom = strHour[0].split(":");
        String[] strTo = strHour[1].split(":");
        SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
        long time;
        Calendar from = Calendar.getInstance();
        try {
            from.setTime(curFormater.parse(fromDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        from.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strFrom[0]));
        from.set(Calendar.MINUTE, Integer.valueOf(strFrom[1]));

        Calendar to = Calendar.getInstance();
        try {
            to.setTime(curFormater.parse(fromDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        to.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strTo[0]));
        to.set(Calendar.MINUTE, Integer.valueOf(strTo[1]));

        Calendar current = Calendar.getInstance();

        String s;

        if (current.after(from) && current.before(to)) {
            s = "Đang diễn ra";
        } else if (current.after(to)) {
            s = "Đã diễn ra";
        } else {
            time = (from.getTime().getTime() - current.getTime().getTime());
            s = (int) (time / 1000 / 60 / 60 / 24) > 0 ? (int) (time / 1000 / 60 / 60 / 24) + " Ngày" : (int) (time / 1000 / 60 / 60) > 0 ? (int) (time / 1000 / 60 / 60) + " Giờ" : (int) (time / 1000 / 60) + " Phút";
        }
        return s;
    }

    /**
     * Picker index 1 to 11 gives 10 to 60 in steps of 5. Any other index, including 0, gives 5.
     */
    public int getTimeNotificationSession(int index) {
        int i;
        switch (index) {

            case 1:
                i = 10;
                break;
            case 2:
                i = 15;
                break;
            case 3:
                i = 20;
                break;
            case 4:
                i = 25;
                break;
            case 5:
                i = 30;
                break;
            case 6:
                i = 35;
                break;
            case 7:
                i = 40;
                break;
            case 8:
                i = 45;
                break;
            case 9:
                i = 50;
                break;
            case 10:
                i = 55;
                break;
            case 11:
                i = 60;
                break;
            default:
                i = 5;
                break;
        }
        return i;
    }

    /**
     * Index 1 to 6 gives index + 1. Any other index gives 1.
     */
    public int getTimeNotificationEvent(int index) {
        int i;
        switch (index) {
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 1;
                break;
        }
        return i;
    }

    // time is given in days
    public void enableAllNotificationEvent(Context context, List<DataRegisterEvent> dataAlarms, long time) {
        // Every alarm for these events is cancelled first, so an event whose shifted time has
        // already passed ends up with no alarm.
        disiableAllNotificationEvent(context, dataAlarms);
        AlarmController alarmController = new AlarmController();
        for (DataRegisterEvent alarm : dataAlarms) {
            String message = alarm.getTitle();
            // The offset is time days in milliseconds, 60 * time * 1000 * 60 * 24 = time ×
            // 86,400,000, taken off the start so the reminder rings before it. For example, 2
            // gives 172,800,000. Because time is long, the product is computed as a long.
            if (alarm.getTime() - 60 * time * 1000 * 60 * 24 > Calendar.getInstance().getTimeInMillis()) {
                alarmController.setNotification(context, Integer.valueOf(alarm.getIdEvent()), alarm.getTime() - 60 * time * 1000 * 60 * 24, "Thông báo", message);
            }
        }
    }

    public void disiableAllNotificationEvent(Context context, List<DataRegisterEvent> dataAlarms) {
        AlarmController alarmController = new AlarmController();
        for (DataRegisterEvent alarm : dataAlarms) {
            alarmController.deleteNotification(context, Integer.valueOf(alarm.getIdEvent()));
        }
    }

    // time is given in minutes; the alarm id joins the event id and session id as digits
    public void enableAllNotificationSession(Context context, List<DataAlarm> dataAlarms, long time) {
        // Cancels first, so sessions whose shifted time is past keep no alarm.
        disiableAllNotificationSession(context, dataAlarms);
        AlarmController alarmController = new AlarmController();
        for (DataAlarm alarm : dataAlarms) {
            String message = alarm.getTitle();
            // The offset is time in minutes as milliseconds, 60 * time * 1000, taken off the start.
            // For example, 15 gives 900,000 ms. The alarm is set only if the shifted time is still
            // ahead.
            if (alarm.getTime() - 60 * time * 1000 > Calendar.getInstance().getTimeInMillis()) {
                // The id joins the digits of both ids, so event 12 with session 3 gives 123.
                // disiableAllNotificationSession must build the same id to cancel it. A join above
                // 2147483647 is read as a long and kept to its low 32 bits.
                alarmController.setNotification(context, Long.valueOf("" + alarm.getIdEvent() + alarm.getIdEventSession()).intValue(), alarm.getTime() - 60 * time * 1000, "Thông báo", message);
            }
        }
    }

    public void disiableAllNotificationSession(Context context, List<DataAlarm> dataAlarms) {
        AlarmController alarmController = new AlarmController();
        for (DataAlarm alarm : dataAlarms) {
            alarmController.deleteNotification(context, Long.valueOf("" + alarm.getIdEvent() + alarm.getIdEventSession()).intValue());
        }
    }

    public void registerNotificationEvent(String time, String title, String id, Context context) {
        AlarmController alarmController = new AlarmController();
        Calendar cdate = Calendar.getInstance();
        // If time does not parse, getDate returns null and setTime throws NullPointerException.
        cdate.setTime(new Util().getDate(time));
        cdate.set(Calendar.HOUR, 18);
        // Schedules only a time still ahead. id must be numeric.
        if (cdate.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
            alarmController.setNotification(context, Integer.valueOf(id), cdate.getTimeInMillis(), "Thông báo", title);
        }
    }

    /**
     * time is epoch milliseconds. Times already past are skipped. id is the joined event and
     * session digits; like every other use of it, its low 32 bits are the alarm's id.
     */
    public void registerNotificationSession(long time, String title, String id, Context context) {
        AlarmController alarmController = new AlarmController();
        if (time > Calendar.getInstance().getTimeInMillis()) {
            alarmController.setNotification(context, Long.valueOf(id).intValue(), time, "Thông báo", title);
        }
    }
}
