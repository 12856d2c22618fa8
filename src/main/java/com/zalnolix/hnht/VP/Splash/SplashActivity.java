/*
 * Launch screen that repairs locally stored data, waits for the server version check and then
 * routes the user. onCreate prepares the layout and Global before calling checkData. checkData
 * drops unreadable notification or user rows and then starts the presenter's check. The presenter
 * answers on the main thread through one of two callbacks. checkVersionSuccess opens a
 * notification's target screen, or the main screen after a short delay; checkVersionFail blocks
 * with an update dialog.
 */
package com.zalnolix.hnht.VP.Splash;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.Service.Notification;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.VP.Main.MainActivity;

public class SplashActivity extends AppCompatActivity implements ISplash.View {
    private PresenterSplash presenterSplash;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.splash_act);
        MultiDex.install(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        // Runs before checkData, which reads Global.mDaoSession.
        Global.init(this);
        checkData();
    }

    public void checkData(){
        try{
            // Reading every notification row is only a probe; if it throws, the whole table is
            // wiped rather than left unreadable.
            Global.mDaoSession.getDataNotificationDao().queryBuilder()
                    .list();
        }catch (Exception e){
            Global.mDaoSession.getDataNotificationDao().deleteAll();
        }
        try{
            // The user row is looked up under key 1; a row stored without a MaSo value, or one
            // that fails to load, clears the whole user table.
            DataUser dataUser = Global.mDaoSession.getDataUserDao().load(1L);
            if(dataUser!=null&&dataUser.getMaSo()==null){
                Global.mDaoSession.getDataUserDao().deleteAll();
            }
        }catch (Exception e){
            Global.mDaoSession.getDataUserDao().deleteAll();
        }
        presenterSplash = new PresenterSplash(this);
        presenterSplash.CheckVersion();
    }

    @Override
    public void checkVersionSuccess() {
        // Launched with an "id" extra, the splash opens that notification's screen at once. Both
        // "id" and "type" are turned into text and parsed, so each must hold an integer value,
        // whether stored as a String or an Integer.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().get("id")!=null){
            Notification notification = new Notification(null,
                    Integer.parseInt(""+getIntent().getExtras().get("id")),
                    "","",
                    null,Integer.parseInt(""+getIntent().getExtras().get("type")),111111111L,false
            );
            Intent intent = notification.getIntent(this);
            startActivity(intent);
            finish();
        }else{
            // Without a notification, the main screen opens after 1000 ms and the splash finishes,
            // so Back does not return to it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    SplashActivity.this.finish();
                }
            }, 1000);
        }
    }

    @Override
    public void checkVersionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog stays until its button is pressed; the splash does not
        // move on from here.
        builder.setCancelable(false);
        builder.setTitle((String) getResources().getText(R.string.title_register_error));
        builder.setMessage("Phiên Bản hiện tại của ứng dụng không phù hợp. Xin cập nhật phiên bản mới nhất.").setPositiveButton(R.string.alert_button_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        String appPackageName = getPackageName();
                        // Tries the store app's URI first, and falls back to the web page when no
                        // activity can handle it.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });
        builder.create();
        builder.show();
    }
}
