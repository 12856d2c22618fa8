/*
 * Shows a non-cancelable alert for a fired alarm while the default ringtone plays. The title and
 * message come from the launching intent's extras, with fixed texts used when either is missing.
 * The ringtone stops and the activity finishes when the button is pressed or, at the latest, one
 * minute after the dialog is shown.
 */
package com.zalnolix.hnht.Util.Service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

public class AlarmPopup extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing key gives null here, and showAlarm replaces that null with a default text.
        String title = intent.getExtras().getString("Title");
        String message = intent.getExtras().getString("Message");
        showAlarm(title, message);
    }

    public void showAlarm(String title, String message) {
        // This is the device's default ringtone, not its alarm sound, so the alert rings like a
        // call.
        Uri alarmSound = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
        final Ringtone defaultRingtone = RingtoneManager.getRingtone(getApplicationContext(), alarmSound);
        defaultRingtone.play();
        AlertDialog.Builder pDialog = new AlertDialog.Builder(this);
        pDialog.setTitle(title == null ? "Thông báo" : title);
        pDialog.setMessage(message == null ? "Bạn có một chương trình hội thảo sắp diễn ra." : message);
        // Being non-cancelable, back presses or outside touches cannot close it and leave the
        // ringtone playing.
        pDialog.setCancelable(false);
        pDialog.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                defaultRingtone.stop();
                dialog.dismiss();
                finish();
            }
        });
        // close the popup automatically after one minute, and stop its ringtone with it
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                defaultRingtone.stop();
                AlarmPopup.this.finish();
            }
        };
        handler.postDelayed(runnable, 60000);
        pDialog.show();
    }
}
