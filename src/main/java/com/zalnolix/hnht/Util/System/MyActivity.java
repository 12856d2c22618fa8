/*
 * Base activity for the app's screens. On creation it subscribes the device to a fixed
 * push-messaging topic and puts a custom layout in the support action bar. It also caches the
 * first stored user row and the first stored setting row. Subclasses choose which bar views appear
 * through the show, hide and title methods, and they override the empty click hooks that onCreate
 * attaches to the back, menu and notification views. Name lookups parse JSON lists held in the
 * shared Global.dm, and database work uses the shared Global.mDaoSession. The three progress
 * methods share one progressDialog field, and the OK button of either alert is passed to the
 * overridable funcitionAlert hook.
 */
package com.zalnolix.hnht.Util.System;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnolix.hnht.Entity.DB.DaoMaster;
import com.zalnolix.hnht.Entity.DB.DaoSession;
import com.zalnolix.hnht.Entity.DB.DataDM;
import com.zalnolix.hnht.Entity.DB.DataSetting;
import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.DM.CoQuan;
import com.zalnolix.hnht.Entity.DM.HocVi;
import com.zalnolix.hnht.Entity.DM.Khoa;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.Util.Global;

import dmax.dialog.SpotsDialog;

import java.lang.reflect.Type;
import java.util.List;

public class MyActivity extends AppCompatActivity {

    /**
     * The Toolbar that hosts the custom bar view, found as that view's parent; it is public so
     * subclasses can style it.
     */
    public Toolbar toolbar;
    private View customView;
    private TextView titleCenter,titleCenter2,titleLeft;
    private RelativeLayout btnNotification;
    private ImageView ivBack,ivMenuLeft;
    public RelativeLayout btnMenu;

    /**
     * Both alert methods replace this field on every call, so it refers only to the most recent
     * alert builder.
     */
    private android.app.AlertDialog.Builder builder;
    /**
     * The one progress dialog this activity tracks; the posted runnables read and replace it only
     * on the main thread.
     */
    private AlertDialog progressDialog;
    /**
     * This activity, kept so the anonymous runnables can pass it as the dialog's context.
     */
    private MyActivity view;


    /**
     * First DataUser row as read in onCreate; setUser replaces it, and reloadUser leaves it
     * unchanged.
     */
    private DataUser user;
    private DataSetting setting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every subclass runs this subscription each time it is created.
        FirebaseMessaging.getInstance().subscribeToTopic(Constant.TopicFCM);


        view = this;

        // Inflated without a parent; the MATCH_PARENT params passed to setCustomView make it fill
        // the bar.
        customView = getLayoutInflater().inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        getSupportActionBar().setCustomView(customView, layout);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The parent is a Toolbar only after setCustomView has attached the view, so this must
        // stay after that call; the cast assumes the support bar is backed by a Toolbar.
        toolbar = (Toolbar) customView.getParent();
        // Zero insets let the custom view reach both edges of the bar instead of leaving the
        // default start gap.
        toolbar.setContentInsetsAbsolute(0, 0);

        titleCenter = (TextView) customView.findViewById(R.id.titleCenter);
        titleCenter2 = (TextView) customView.findViewById(R.id.titleCenter2);
        titleLeft = (TextView) customView.findViewById(R.id.titleLeft);

        ivBack = (ImageView) customView.findViewById(R.id.ivBack);
        ivMenuLeft = (ImageView) customView.findViewById(R.id.ivMenuLeft);
        // The listeners call overridable hooks that do nothing in this class, so a tap has an
        // effect only when a subclass overrides the hook.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickButtonBack();
            }
        });

        btnMenu = (RelativeLayout) customView.findViewById(R.id.btnMenu);
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickButtonMenu();
            }
        });

        btnNotification = (RelativeLayout) customView.findViewById(R.id.btnNotification);
        btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickButtonNotification();
            }
        });
        // If Global.mDaoSession is still null or the query throws, the catch stores a blank
        // DataUser instead of failing creation; only the first row is ever used.
        try {
            List<DataUser> dataUsers = Global.mDaoSession.getDataUserDao().queryBuilder().list();
            if(dataUsers.size() > 0){
                user = Global.mDaoSession.getDataUserDao().queryBuilder().list().get(0);
            }else{
                user = new DataUser();
            }
        }catch (Exception e){
            user = new DataUser();
        }

        // Uses the same rule as for the user: the first row if there is one, otherwise a blank
        // DataSetting, including when the query throws.
        try {
            List<DataSetting> dataSettings = Global.mDaoSession.getDataSettingDao().queryBuilder().list();
            if(dataSettings.size() > 0){
                setting = Global.mDaoSession.getDataSettingDao().queryBuilder().list().get(0);
            }else{
                setting = new DataSetting();
            }
        }catch (Exception e){
            setting = new DataSetting();
        }
    }
    /**
     * Parses the agency JSON on every call and returns the name of the first entry whose id
     * matches; for example, with entries having ids 3 and 5, an id of 5 gives the second entry's
     * name. If nothing matches, it returns "".
     */
    public String getNameCoQuanById(int id){
        Gson gson = new Gson();
        Type type = new TypeToken<List<CoQuan>>(){}.getType();
        List<CoQuan> cqs = gson.fromJson(getDm().getCoquan(),type);
        for(CoQuan cq : cqs){
            if(cq.getIDCoQuan() == id){
                return cq.getTenCoQuan();
            }
        }
        return "";
    }

    /**
     * Both ids are trimmed before comparison, so a stored "TS " matches a requested "TS"; if
     * nothing matches, it returns "".
     */
    public String getNameHocViById(String id){
        Gson gson = new Gson();
        Type type = new TypeToken<List<HocVi>>(){}.getType();
        List<HocVi> lv = gson.fromJson(getDm().getHocvi(),type);
        for(HocVi h : lv){
            if(h.getIdHHHV().trim().equals(id.trim())){
                return h.getHHHV_vie();
            }
        }
        return "";
    }
    /**
     * Uses the same trimmed first-match rule as the degree lookup, applied to the specialty JSON.
     */
    public String getNameChuyenKhoaById(String id){
        Gson gson = new Gson();
        Type type = new TypeToken<List<Khoa>>(){}.getType();
        List<Khoa> lv = gson.fromJson(getDm().getKhoa(),type);
        for(Khoa h : lv){
            if(h.getIDChuyenKhoa().trim().equals(id.trim())){
                return h.getTenChuyenKhoa();
            }
        }
        return "";
    }
    /**
     * Returns the shared catalogue in Global, so every activity sees the same object.
     */
    public DataDM getDm() {
        return Global.dm;
    }

    public DataSetting getSetting() {
        return setting;
    }

    public void setSetting(DataSetting setting) {
        this.setting = setting;
    }

    /**
     * Returns the copy cached at creation, which can be older than the database; callers that need
     * current data use reloadUser.
     */
    public DataUser getUser_2() {
        return user;
    }

    public void setUser(DataUser user) {
        this.user = user;
    }
    /**
     * Reads the stored user afresh: the global session on "hnht.db" is opened if there is none
     * yet, and otherwise drops the entities it holds, so that the query reads the rows as they
     * are now. The cached user field is not updated. An empty table or a failure yields a blank
     * DataUser.
     */
    public DataUser reloadUser(){
        if (Global.mDaoSession == null)
            Global.mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this,"hnht.db").getWritableDb()).newSession();
        Global.mDaoSession.clear();
        DataUser du;
        try {
            List<DataUser> dataUsers = Global.mDaoSession.getDataUserDao().queryBuilder().list();
            if(dataUsers.size() > 0){
                du = Global.mDaoSession.getDataUserDao().queryBuilder().list().get(0);
            }else{
                du = new DataUser();
            }
        }catch (Exception e){
            du = new DataUser();
        }
        return du;
    }
    public DaoSession getDaoSession(){
        return Global.mDaoSession;
    }

    /**
     * The work is posted to the main looper so the method can be called from background threads.
     * Each call dismisses the dialog still showing before it shows a new one, so there is never
     * more than the one that hideProgess() dismisses. This dialog cannot be cancelled by the user.
     */
    public void showProgess(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null)
                    progressDialog.dismiss();
                progressDialog = new SpotsDialog(view,R.style.StyleLoadWeb);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
    }
    /**
     * Works like showProgess, except that the user can dismiss this dialog with the back key; a
     * later show or hide then calls dismiss on a dialog that is already closed.
     */
    public void showProgessCancel(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null)
                    progressDialog.dismiss();
                progressDialog = new SpotsDialog(view,R.style.StyleLoadWeb);
                progressDialog.setCancelable(true);
                progressDialog.show();
            }
        });
    }
    /**
     * Because this is also posted, a hide issued right after a show from the same thread runs
     * after that show and closes its dialog.
     */
    public void hideProgess(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }
    // tiêu đề trên thanh action bar
    public void setTitleCenter(String title){
        titleCenter.setText(title);
    }
    public void setTitleCenter2(String title){
        titleCenter2.setText(title);
    }
    public void setTitleLeft(String title){
        titleLeft.setText(title);
    }
    // show hide
    public void showTitle(){
        titleCenter.setVisibility(View.VISIBLE);
    }
    public void showTitle2(){
        titleCenter2.setVisibility(View.VISIBLE);
    }
    public void showMenuLeft(){
        ivMenuLeft.setVisibility(View.VISIBLE);
    }
    public void hideMenuLeft(){
        ivMenuLeft.setVisibility(View.GONE);
    }
    public void showTitleLeft(){
        titleLeft.setVisibility(View.VISIBLE);
    }
    public void hideTitle(){
        titleCenter.setVisibility(View.GONE);
    }
    public void hideTitle2(){
        titleCenter2.setVisibility(View.GONE);
    }
    public void hideTitleLeft(){
        titleLeft.setVisibility(View.GONE);
    }
    /**
     * Hides every view in the bar, the buttons included; subclasses call it first and then turn on
     * only what they need, as AccountActivity does.
     */
    public void hideAllTitle(){
        titleLeft.setVisibility(View.GONE);
        titleCenter.setVisibility(View.GONE);
        titleCenter2.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        btnMenu.setVisibility(View.GONE);
        btnNotification.setVisibility(View.GONE);
        ivMenuLeft.setVisibility(View.GONE);
    }
    // tuong tac thanh menu
    public void showButtonBack(){
        ivBack.setVisibility(View.VISIBLE);
    }
    public void hidebuttonBack(){
        ivBack.setVisibility(View.GONE);
    }
    public void showButtonMenu(){
        btnMenu.setVisibility(View.VISIBLE);
    }
    public void hidebuttonMenu(){
        btnMenu.setVisibility(View.GONE);
    }
    public void showButtonNotification(){
        btnNotification.setVisibility(View.VISIBLE);
    }
    public void hidebuttonNotification(){
        btnNotification.setVisibility(View.GONE);
    }
    /**
     * These hooks are empty here; subclasses override the ones whose buttons they show.
     */
    public void clickButtonBack(){}
    public void clickButtonMenu(){}
    public void clickButtonQRCode(){}
    public void clickButtonNotification(){}
    // gọi khi người dùng bấm OK trên hộp thoại
    public void funcitionAlert(int type){}

    /**
     * The dialog cannot be closed with back or by touching outside it, so OK is the only way out;
     * OK closes it and then calls funcitionAlert with the given type, which lets one subclass tell
     * several alerts apart.
     */
    public void showAlert(Context context, String title, String message,final int type){
        builder = new android.app.AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message)
                .setPositiveButton(R.string.alert_button_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                funcitionAlert(type);
                            }

                        });
        builder.create();
        builder.show();
    }
    /**
     * Cancel only closes the dialog, so funcitionAlert runs only when the user confirms with OK.
     */
    public void showAlert2(Context context, String title, String message,final int type){
        builder = new android.app.AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message)
                .setPositiveButton(R.string.alert_button_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                funcitionAlert(type);
                            }
                        })
                .setNegativeButton(R.string.alert_button_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
        builder.create();
        builder.show();
    }
    /**
     * Hides the whole support bar, custom view included; the show and hide methods above then have
     * no visible effect.
     */
    public void hideActivityBar(){
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
    }

}
