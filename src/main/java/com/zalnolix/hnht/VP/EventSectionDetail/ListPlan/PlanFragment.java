/*
 * Shows one row for each plan of the host activity's event program and lets each row add or remove
 * a personal reminder. onCreateView inflates the layout, binds the views and creates the
 * presenter. onViewCreated then calls the presenter, which builds the plans and calls
 * updateListPlan back before it returns. Each row's calendar toggle stores or deletes DataAlarm
 * and DataMyEvent records through the activity's DAO session and registers or cancels a
 * notification. Each row's note area opens EventQuestionActivity.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.ListPlan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolix.hnht.Entity.DB.DataAlarm;
import com.zalnolix.hnht.Entity.DB.DataMyEvent;
import com.zalnolix.hnht.Entity.Event.Plan;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Service.AlarmController;
import com.zalnolix.hnht.Util.Util;
import com.zalnolix.hnht.VP.EventQuestion.EventQuestionActivity;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlanFragment extends Fragment implements IPlanDetail.View {
    @BindView(R.id.llListPlan)
    LinearLayout listPlan;
    @BindView(R.id.iconArrow)
    ImageView iconArrow;
    @BindView(R.id.rlPlanFrag)
    RelativeLayout rlPlanFrag;
    private PlanPresenter mPlanPresenter;
    private View mView;
    /**
     * Host activity. It supplies the DAO session, the settings, the event program and the user,
     * and onCreateView replaces it with getActivity().
     */
    private EventSectionDetailActivity mEventDetailActivity;
    /**
     * Used here only to cancel a plan's notification; registration goes through Util instead.
     */
    private AlarmController alarmController = new AlarmController();
    /**
     * The activity is kept in this instance's field, and onCreateView takes it again from the
     * host, so a fragment that the system restores uses its new activity. The arguments bundle
     * is left empty.
     */
    public static PlanFragment newInstance(EventSectionDetailActivity eventDetailActivity) {
        PlanFragment fragmentFirst = new PlanFragment();
        fragmentFirst.mEventDetailActivity = eventDetailActivity;
        Bundle args = new Bundle();
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_list_plan_fra, container, false);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        mEventDetailActivity = (EventSectionDetailActivity) getActivity();
        mPlanPresenter = new PlanPresenter(this,mEventDetailActivity);
        // Binding has to happen here, before onViewCreated, because initListPlan calls
        // updateListPlan synchronously and that method reads listPlan, rlPlanFrag and iconArrow.
        ButterKnife.bind(this, view);
        mView = view;
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The plans are built and rendered within this call, since the presenter calls
        // updateListPlan before returning.
        mPlanPresenter.initListPlan(mEventDetailActivity.getEventProgram());
        setMarginIconArow();
    }
    /**
     * Gives the arrow icon a fixed size of 40 by 46 pixels. Because width / 3 * 0 is 0 for any
     * width, the left margin always comes out as 70 pixels, and the display width does not change
     * it.
     */
    void setMarginIconArow() {
        Display mDisplay = mEventDetailActivity.getWindowManager().getDefaultDisplay();
        int width = mDisplay.getWidth();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                40, 46);
        lp.setMargins((width / 3 * 0)+70, 0, 0, 0);
        iconArrow.setLayoutParams(lp);
    }
    @Override
    public void updateListPlan(List<Plan> plans) {
        // With no plans, the panel and arrow are hidden and the activity's isNote flag is cleared.
        // The block below still runs: it adds no rows but still calls loadPageDone.
        if(plans.size()==0){
            rlPlanFrag.setVisibility(View.GONE);
            iconArrow.setVisibility(View.GONE);
            mEventDetailActivity.isNote=false;
        }
        // runOnUiThread runs the block at once when called on the UI thread, as it is from
        // onViewCreated, and otherwise posts it to that thread.
        mEventDetailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the rows from any earlier call, so repeated updates do not stack
                // duplicate rows.
                listPlan.removeAllViews();
                for (int i = 0; i < plans.size(); i++) {
                    // Inflating with a null parent means the item root's layout_ attributes are
                    // not applied, so addView below gives the row the list's default layout
                    // params.
                    View planItem = LayoutInflater.from(getContext()).inflate(R.layout.menu_list_plan_item, null);
                    TextView tvListPlanTimeStart = (TextView) planItem.findViewById(R.id.tvListPlanTimeStart);
                    TextView tvListPlanTimeEnd = (TextView) planItem.findViewById(R.id.tvListPlanTimeEnd);
                    TextView tvListPlanDetail = (TextView) planItem.findViewById(R.id.tvListPlanDetail);
                    LinearLayout reviewPlan = (LinearLayout) planItem.findViewById(R.id.reviewPlan);
                    TextView tvListPlanSubDetail = (TextView) planItem.findViewById(R.id.tvListPlanSubDetail);
                    final ToggleButton tbListPlanCalender = (ToggleButton) planItem.findViewById(R.id.tbListPlanCalender);
                    final RelativeLayout rlListPlanCalender = (RelativeLayout) planItem.findViewById(R.id.rlListPlanCalender);
                    tvListPlanTimeStart.setText(plans.get(i).getTimeStart());
                    tvListPlanTimeEnd.setText(plans.get(i).getTimeEnd());
                    tvListPlanDetail.setText(plans.get(i).getDescription());
                    tvListPlanSubDetail.setText(plans.get(i).getSubDescription());
                    reviewPlan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // A GONE view takes no space, so a plan with an empty sub-description shows
                    // only its main line.
                    if (plans.get(i).getSubDescription().isEmpty()) {
                        tvListPlanSubDetail.setVisibility(View.GONE);
                    }
                    // The anonymous listeners can capture only final or effectively final locals,
                    // and the loop variable i changes, so each row keeps its own index here.
                    final int finalI = i;
                    // The starting state comes from isCalendar, which the presenter sets when at
                    // least one DataAlarm row exists for this session.
                    tbListPlanCalender.setChecked(plans.get(finalI).isCalendar());
                    tbListPlanCalender.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Revert the toggle's own state change; the row handler decides the final state
                            if (tbListPlanCalender.isChecked()) {
                                tbListPlanCalender.setChecked(false);
                            } else {
                                tbListPlanCalender.setChecked(true);
                            }
                            // Example: tapping an unchecked toggle checks it, the handler above
                            // sets it back to unchecked, and the row handler then takes its add
                            // branch and ends by checking it.
                            rlListPlanCalender.callOnClick();
                        }
                    });

                    rlListPlanCalender.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checked means a reminder is stored, so this branch removes the alarm
                            // rows, the notification and the my-event rows, and then clears the
                            // toggle.
                            if (tbListPlanCalender.isChecked()) {
                                // With no wildcards, like compares the whole value, so an autoId
                                // of 345 matches 345 but not 3450. Every matching row is deleted,
                                // so duplicates left by repeated adds are all removed.
                                String query = String.format("where  eventsesstionId like "+plans.get(finalI).getAutoId() +" and eventId like "+plans.get(finalI).getIdHoiThao());

                                List<DataAlarm> dataAlarms = mEventDetailActivity.getDaoSession().getDataAlarmDao().queryRaw(query);
                                if(dataAlarms.size()>0){
                                    for (DataAlarm dataAlarm : dataAlarms) {
                                        mEventDetailActivity.getDaoSession().getDataAlarmDao().delete(dataAlarm);
                                    }
                                }

                                int settingSession = mEventDetailActivity.getSetting().getSession();
                                // When the session setting is -1, no notification is cancelled
                                // here. This matches the add branch, which registers none in that
                                // case.
                                if(settingSession  != -1) {
                                    // The notification id is the event id's digits followed by the
                                    // autoId's digits. For example, 12 and 345 give 12345. It is
                                    // read as a long and kept to its low 32 bits, so a join past
                                    // 2147483647 still gives an id. The same string is built at
                                    // registration and for the my-event key, so all three must
                                    // stay in step.
                                    alarmController.deleteNotification(mEventDetailActivity,Long.valueOf(plans.get(finalI).getIdHoiThao()+""+plans.get(finalI).getAutoId()).intValue());
                                }
                                // My-event rows are keyed by sessionId rather than
                                // eventsesstionId, but they hold the same autoId and event id
                                // pair.
                                String queryMyEvent = String.format("where  sessionId like "+plans.get(finalI).getAutoId() +" and eventId like "+plans.get(finalI).getIdHoiThao());
                                List<DataMyEvent> myEvents = mEventDetailActivity.getDaoSession().getDataMyEventDao().queryRaw(queryMyEvent);
                                if(myEvents.size()>0){
                                    for (DataMyEvent myEvent : myEvents) {
                                        mEventDetailActivity.getDaoSession().getDataMyEventDao().delete(myEvent);
                                    }
                                }
                                tbListPlanCalender.setChecked(false);
                            } else {
                                // Unchecked means no reminder is stored, so this branch stores an
                                // alarm, optionally registers a notification, records the plan as
                                // a my-event entry and checks the toggle.
                                int settingSession = mEventDetailActivity.getSetting().getSession();
                                // Example: "08:30" splits into "08" and "30", which parse to hour
                                // 8 and minute 30. A start time with no colon gives a one-element
                                // array, and reading timeStart[1] then throws
                                // ArrayIndexOutOfBoundsException.
                                String[] timeStart = plans.get(finalI).getTimeStart().split(":");
                                Date date = new Util().getDate(plans.get(finalI).getDayStart());

                                Calendar cdate = Calendar.getInstance();
                                // Only the hour and minute are overwritten, so the seconds and
                                // milliseconds keep the values from the parsed date.
                                cdate.setTime(date);
                                cdate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeStart[0]));
                                cdate.set(Calendar.MINUTE, Integer.valueOf(timeStart[1]));
                                // The stored alarm keeps the plan's real start time in
                                // milliseconds, not the earlier notification time computed below.
                                mEventDetailActivity.getDaoSession().getDataAlarmDao().insert(new DataAlarm(plans.get(finalI).getIdHoiThao(), plans.get(finalI).getAutoId(), "Bạn có một chương trình lúc " + plans.get(finalI).getTimeStart()+". "+ plans.get(finalI).getDescription(), cdate.getTime().getTime()));

                                if(settingSession  != -1) {
                                    // Moves cdate back by the minutes Util returns for the
                                    // setting, so the reminder rings before the start.
                                    cdate.add(Calendar.MINUTE,-new Util().getTimeNotificationSession(settingSession));
                                    // Example: if getTimeNotificationSession returns 15 for the
                                    // setting, a plan starting at 08:30 is registered for 08:15,
                                    // while the alarm row above still holds 08:30.
                                    new Util().registerNotificationSession(cdate.getTimeInMillis(), "Bạn có một chương trình lúc " + plans.get(finalI).getTimeStart() + ". "+ plans.get(finalI).getDescription(),plans.get(finalI).getIdHoiThao()+""+plans.get(finalI).getAutoId(),mEventDetailActivity);
                                }
                                // The record's first value is the full long of the joined ids, not
                                // cut to int as the notification id is. The record also copies the
                                // location, name and time of the activity's event program,
                                // together with its data field.
                                mEventDetailActivity.getDaoSession().getDataMyEventDao().insert(new DataMyEvent(Long.valueOf(plans.get(finalI).getIdHoiThao()+""+plans.get(finalI).getAutoId()),plans.get(finalI).getAutoId(),plans.get(finalI).getIdHoiThao(), mEventDetailActivity.eventProgram.getLocation(), mEventDetailActivity.eventProgram.getName(),plans.get(finalI).getDescription(),plans.get(finalI).getDayStart(),mEventDetailActivity.eventProgram.getTime(), mEventDetailActivity.data));

                                tbListPlanCalender.setChecked(true);
                            }
                        }
                    });
                    RelativeLayout rlListPlanNote = (RelativeLayout) planItem.findViewById(R.id.rlListPlanNote);
                    rlListPlanNote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the current user's guest id and this plan's autoId as extras
                            // under the keys the question screen is started with.
                            Intent mainIntent = new Intent(mEventDetailActivity, EventQuestionActivity.class);
                            mainIntent.putExtra("IDKhachMoi", mEventDetailActivity.getUser_2().getIDKhach());
                            mainIntent.putExtra( "IDHoiThaoCT", plans.get(finalI).getAutoId());
                            mEventDetailActivity.startActivity(mainIntent);
                        }
                    });
                    listPlan.addView(planItem);
                }
                // Runs only after every row has been added, including the case with no plans.
                mEventDetailActivity.loadPageDone();
            }
        });

    }
    /**
     * Shows the doctor_info layout in a dialog that back presses and outside touches cannot
     * dismiss, so only its OK button closes it.
     */
    public void showRepoterInfo(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mEventDetailActivity);
        builder.setCancelable(false);
        builder.setView(R.layout.doctor_info);
        builder.setPositiveButton(R.string.alert_button_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
                dialog.dismiss();
            }
        });
        // Create the AlertDialog
        builder.create();
        builder.show();
    }
}
