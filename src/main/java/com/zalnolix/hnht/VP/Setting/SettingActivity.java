/*
 * Settings screen for two reminder kinds, sessions and events, each with an on/off switch and a
 * spinner of lead times. The DataSetting from getSetting() holds -1 for off, or otherwise the
 * chosen spinner index. Any change that alters a stored value writes that object back to the
 * database and then schedules or cancels the reminders through Util. onCreate sets the layout
 * before binding views. initSpinner then fills both spinners, attaches listeners and restores the
 * saved state, which in turn fires the switch handlers.
 */
package com.zalnolix.hnht.VP.Setting;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.zalnolix.hnht.Entity.DB.DataSetting;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Service.AlarmController;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.Util.Util;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends MyActivity implements ISetting.View {
    SettingPresenter settingPresenter;
    @BindView(R.id.swNotificationChangeSession)
    Spinner swNotificationChangeSession;
    @BindView(R.id.tvNotificationSession)
    TextView tvNotificationSession;
    @BindView(R.id.swNotificationSession)
    Switch swNotificationSession;
    @BindView(R.id.swNotificationMeeting)
    Switch swNotificationMeeting;
    Context context;

    @BindView(R.id.tvNotificationChangeMeeting)
    Spinner tvNotificationChangeMeeting;

    @BindView(R.id.tvNotificationMeeting)
    TextView tvNotificationMeeting;

    private AlarmController alarmController = new AlarmController();
    Util util = new Util();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since the binding looks up views from
        // the window's decor view.
        setContentView(R.layout.setting_act);
        ButterKnife.bind(this);
        context = this;
        settingPresenter = new SettingPresenter(this);
        initTitle();
        initSpinner();
    }


    void initTitle() {
        hideAllTitle();
        setTitleLeft("Cài đặt");
        showTitleLeft();
        showButtonBack();
    }

    /**
     * Handles the event switch and is reached through the bound listener both on taps and on
     * setChecked(true) in initSpinner. Turning on from -1 stores index 0 and schedules all
     * registered events with the index 0 time; turning off stores -1 and cancels them.
     */
    @OnCheckedChanged(R.id.swNotificationMeeting)
    void NotificationMeeting(CompoundButton button, boolean checked) {

        if (checked) {
            tvNotificationChangeMeeting.setVisibility(View.VISIBLE);
            tvNotificationMeeting.setTextColor(Color.BLACK);
            // A saved interval, restored when the screen opens, is kept as it is.
            if (getSetting().getEvent() != -1) return;
            // A switch that was off resets the spinner to index 0 and stores 0, so the saved value
            // matches what is shown.
            tvNotificationChangeMeeting.setSelection(0);
            getSetting().setEvent(0);
            // Whether a DataSetting row with key 1 exists decides insert versus update; in both
            // cases the object written is the one from getSetting().
            DataSetting data = getDaoSession().getDataSettingDao().load(1L);
            if(data == null)
            {
                getDaoSession().getDataSettingDao().insert(getSetting());
            }
            else
            {
                getDaoSession().getDataSettingDao().update(getSetting());
            }
            // Every DataRegisterEvent row is passed along with the lead time derived from index 0,
            // the "Trước 1 Ngày" entry.
            util.enableAllNotificationEvent(context,getDaoSession().getDataRegisterEventDao().queryBuilder().list(),util.getTimeNotificationEvent(0));
        } else {
            tvNotificationChangeMeeting.setVisibility(View.GONE);
            tvNotificationMeeting.setTextColor(Color.GRAY);
            // -1 is the off marker that initSpinner checks to decide whether to restore the
            // spinner and switch on the next visit.
            getSetting().setEvent(-1);
            DataSetting data = getDaoSession().getDataSettingDao().load(1L);
            if(data == null)
            {
                getDaoSession().getDataSettingDao().insert(getSetting());
            }
            else
            {
                getDaoSession().getDataSettingDao().update(getSetting());
            }
            // Every registered event row is passed for cancellation, whatever interval was chosen
            // before.
            util.disiableAllNotificationEvent(context,getDaoSession().getDataRegisterEventDao().queryBuilder().list());
        }
    }

    /**
     * Same flow as NotificationMeeting for sessions, using the DataAlarm rows and the session
     * spinner. Example: switching on with a stored -1 stores 0, and the later spinner callback at
     * position 0 matches the stored 0 and returns without saving twice.
     */
    @OnCheckedChanged(R.id.swNotificationSession)
    void NotificationSession(CompoundButton button, boolean checked) {
        if (checked) {
            swNotificationChangeSession.setVisibility(View.VISIBLE);
            tvNotificationSession.setTextColor(Color.BLACK);
            if (getSetting().getSession() != -1) return;
            swNotificationChangeSession.setSelection(0);
            getSetting().setSession(0);
            DataSetting data = getDaoSession().getDataSettingDao().load(1L);
            if(data == null)
            {
                getDaoSession().getDataSettingDao().insert(getSetting());
            }
            else
            {
                getDaoSession().getDataSettingDao().update(getSetting());
            }
            util.enableAllNotificationSession(context,getDaoSession().getDataAlarmDao().queryBuilder().list(),util.getTimeNotificationSession(0));
        } else {
            swNotificationChangeSession.setVisibility(View.GONE);
            tvNotificationSession.setTextColor(Color.GRAY);
            getSetting().setSession(-1);
            DataSetting data = getDaoSession().getDataSettingDao().load(1L);
            if(data == null)
            {
                getDaoSession().getDataSettingDao().insert(getSetting());
            }
            else
            {
                getDaoSession().getDataSettingDao().update(getSetting());
            }
            util.disiableAllNotificationSession(context,getDaoSession().getDataAlarmDao().queryBuilder().list());
        }
    }

    /**
     * Builds the two lead-time spinners and restores their saved state. Listeners are attached
     * before setSelection and setChecked, so the restore goes through them, and their guards stop
     * it from saving again. Example: a stored session of 3 selects index 3. The callback sees 3
     * equal to the stored 3 and returns. setChecked(true) then runs NotificationSession, which
     * returns early because 3 is not -1.
     */
    public void initSpinner()
    {
        // Index i is labelled 5 × (i + 1) minutes before, from 5 at index 0 to 60 at index 11; the
        // index, not the label, is what gets stored.
        List<String> listsesstion = new ArrayList<>();
        listsesstion.add("Trước 5 Phút");
        listsesstion.add("Trước 10 Phút");
        listsesstion.add("Trước 15 Phút");
        listsesstion.add("Trước 20 Phút");
        listsesstion.add("Trước 25 Phút");
        listsesstion.add("Trước 30 Phút");
        listsesstion.add("Trước 35 Phút");
        listsesstion.add("Trước 40 Phút");
        listsesstion.add("Trước 45 Phút");
        listsesstion.add("Trước 50 Phút");
        listsesstion.add("Trước 55 Phút");
        listsesstion.add("Trước 60 Phút");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,listsesstion ){

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTextColor(Color.BLACK);
                return view;
            }
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = new TextView(SettingActivity.this);
                text.setTextColor(getResources().getColor(R.color.colorAccent));
                text.setText(listsesstion.get(position));
                return text;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        swNotificationChangeSession.setAdapter(spinnerArrayAdapter);
        swNotificationChangeSession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Saves the picked position and reschedules the session notifications
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection that the screen sets itself matches the stored value, and a
                // hidden spinner stores nothing while its switch is off.
                if (!swNotificationSession.isChecked() || position == getSetting().getSession()) return;
                getSetting().setSession(position);
                DataSetting data = getDaoSession().getDataSettingDao().load(1L);
                if(data == null)
                {
                    getDaoSession().getDataSettingDao().insert(getSetting());
                }
                else
                {
                    getDaoSession().getDataSettingDao().update(getSetting());
                }
                // Passes every DataAlarm row with the time derived from the newly picked index.
                util.enableAllNotificationSession(context,getDaoSession().getDataAlarmDao().queryBuilder().list(),util.getTimeNotificationSession(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Only a stored index restores the spinner; with -1 nothing here touches the switch or the
        // spinner.
        if(getSetting().getSession() != -1)
        {
            swNotificationChangeSession.setSelection(getSetting().getSession());
            swNotificationChangeSession.setVisibility(View.VISIBLE);
            // If the switch was off, this fires NotificationSession through the bound listener;
            // with a stored index it only shows the spinner and darkens the label.
            swNotificationSession.setChecked(true);

        }


        // Index i is labelled i + 1 days before, from 1 at index 0 to 7 at index 6.
        List<String> list = new ArrayList<>();
        list.add("Trước 1 Ngày");
        list.add("Trước 2 Ngày");
        list.add("Trước 3 Ngày");
        list.add("Trước 4 Ngày");
        list.add("Trước 5 Ngày");
        list.add("Trước 6 Ngày");
        list.add("Trước 7 Ngày");
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,list){

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTextColor(Color.BLACK);
                return view;
            }
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = new TextView(SettingActivity.this);
                text.setTextColor(getResources().getColor(R.color.colorAccent));
                text.setText(list.get(position));
                return text;
            }
        };
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tvNotificationChangeMeeting.setAdapter(spinnerArrayAdapter2);
        tvNotificationChangeMeeting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Saves the picked position and reschedules the event notifications
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same guard as the session spinner: an off switch or an unchanged index stores
                // nothing.
                if (!swNotificationMeeting.isChecked() || position == getSetting().getEvent()) return;
                getSetting().setEvent(position);
                DataSetting data = getDaoSession().getDataSettingDao().load(1L);
                if(data == null)
                {
                    getDaoSession().getDataSettingDao().insert(getSetting());
                }
                else
                {
                    getDaoSession().getDataSettingDao().update(getSetting());
                }
                util.enableAllNotificationEvent(context,getDaoSession().getDataRegisterEventDao().queryBuilder().list(),util.getTimeNotificationEvent(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if(getSetting().getEvent() != -1)
        {
            tvNotificationChangeMeeting.setSelection(getSetting().getEvent());
            tvNotificationChangeMeeting.setVisibility(View.VISIBLE);
            swNotificationMeeting.setChecked(true);
        }
    }

    @Override
    public void clickButtonBack() {
        // The title-bar back button just goes back; every change was already saved when it was
        // made.
        super.onBackPressed();
    }

}
