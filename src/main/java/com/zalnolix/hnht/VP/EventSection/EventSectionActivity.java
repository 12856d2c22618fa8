/*
 * Shows an event's schedule as nested views: days, then their sections, then their programs laid
 * out two per row. The presenter fetches the days for the id from the launching intent and calls
 * loadData, which rebuilds the whole list after a 200 ms delay. Search results from the presenter
 * come through the same loadData path and replace the list. Tapping a program opens
 * EventSectionDetailActivity with that program as JSON plus this screen's id and check flag.
 * tvLoading shows empty or error text and is hidden once every day has been added.
 */
package com.zalnolix.hnht.VP.EventSection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.EventDay;
import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.Entity.Event.EventSection;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import java.util.List;

public class EventSectionActivity extends MyActivity implements IEventSection.View {

    EventSectionActivity view;
    /**
     * Read from the intent in onCreate. id also picks which event the presenter loads, and both
     * are forwarded unchanged to the detail screen on each program tap.
     */
    String id;
    boolean isCheck;
    EventSectionPresenter eventSectionPresenter;

    @BindView(R.id.eventDetailListSection)
    LinearLayout eventDetailListSection;
    @BindView(R.id.tvLoading)
    TextView tvLoading;
    @BindView(R.id.etSectionSearch)
    EditText etSectionSearch;
    /**
     * Counts days added during the current rebuild. addSection resets it and addData compares it
     * with the day count to know when to hide tvLoading.
     */
    private int dataDone = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_section_act);
        // Binding must happen before any bound view is used, including by the presenter callbacks
        // started below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        view = this;
        eventSectionPresenter = new EventSectionPresenter(this);
        initTitle();

        id = intent.getStringExtra("id");
        isCheck = intent.getBooleanExtra("check", false);
        // Starts the asynchronous load; the result comes back on the main thread through loadData
        // or loadDataFail.
        eventSectionPresenter.initData(id);
    }

    /**
     * Clears and rebuilds the whole list, so each call, whether the first load or a search,
     * replaces what was shown. An empty list leaves the container empty and never reaches
     * addDataDone.
     */
    private void addSection(LinearLayout eventDetailListSection, List<EventDay> eventDays) {
        dataDone = 0;
        eventDetailListSection.removeAllViews();
        for (EventDay eventDay : eventDays) {
            RelativeLayout listEventDetailSection = (RelativeLayout) getLayoutInflater()
                    .inflate(R.layout.event_section_detail_item, null);
            TextView eventDetailName = (TextView) listEventDetailSection.findViewById(R.id.eventSectionDetailItemName);
            eventDetailName.setText(eventDay.getDate());

            LinearLayout eventSectionListSection = (LinearLayout) listEventDetailSection.findViewById(R.id.eventSectionListSection);
            addSectionItem(eventSectionListSection, eventDay.getEventSections());
            eventDetailListSection.addView(listEventDetailSection);
            // Called once per day, so after the last day dataDone equals the list size and the
            // label is hidden. For example, with 3 days the counts run 1, 2, 3 and the label is
            // hidden on the third.
            addData(eventDays);
        }
    }

    private void addSectionItem(LinearLayout eventSectionListProgram, List<EventSection> eventSections) {

        for (EventSection eventSection : eventSections) {
            RelativeLayout eventSectionItem = (RelativeLayout) getLayoutInflater()
                    .inflate(R.layout.event_section_detail_section_item, null);
            LinearLayout eventSectionListProgramVertical = (LinearLayout) eventSectionItem.findViewById(R.id.eventSectionListProgramVertical);
            TextView eventSectionDetailSectionName = (TextView) eventSectionItem.findViewById(R.id.eventSectionDetailSectionName);
            eventSectionDetailSectionName.setText(eventSection.getName());
            TextView eventSectionDetailSectionTime = (TextView) eventSectionItem.findViewById(R.id.eventSectionDetailSectionTime);
            eventSectionDetailSectionTime.setText(eventSection.getTimeStart() + " - " + eventSection.getTimeEnd());
            // Each section's programs go into its own vertical container, filled before the
            // section is attached.
            addSectionProgram(eventSectionListProgramVertical, eventSection.getEventPrograms());
            eventSectionListProgram.addView(eventSectionItem);
        }
    }

    /**
     * Lays programs out in rows of two. A row is added once it holds two items, followed by a
     * divider unless that was the last program, and is then replaced by a fresh row. A half-filled
     * final row is added after the loop. For example, 3 programs give [p0, p1], divider, [p2]; 2
     * programs give [p0, p1] with no divider.
     */
    private void addSectionProgram(LinearLayout eventSectionListProgramVertical, List<EventProgram> eventPrograms) {
        LinearLayout eventSectionProgram = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.event_section_detail_section_item_2, null);
        int count = 0;
        for (int i = 0; i < eventPrograms.size(); i++) {

            final EventProgram eventProgram = eventPrograms.get(i);
            RelativeLayout eventSectionProgramItem = (RelativeLayout) getLayoutInflater()
                    .inflate(R.layout.event_section_detail_section_program_item, null);
            // Weight 1 with wrap width lets the items in a row share its spare width equally.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            eventSectionProgramItem.setLayoutParams(layoutParams1);
            TextView eventSectionDetailSectionProgramName = (TextView) eventSectionProgramItem.findViewById(R.id.eventSectionDetailSectionProgramName);
            eventSectionDetailSectionProgramName.setText(eventProgram.getName());
            TextView eventSectionDetailSectionProgramLocation = (TextView) eventSectionProgramItem.findViewById(R.id.eventSectionDetailSectionProgramLocation);
            eventSectionDetailSectionProgramLocation.setText(eventProgram.getLocation());
            // eventProgram is final, so each listener captures its own iteration's program.
            eventSectionProgramItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mainIntent = new Intent(EventSectionActivity.this, EventSectionDetailActivity.class);
                    mainIntent.putExtra("data", new Gson().toJson(eventProgram));
                    mainIntent.putExtra("id", id);
                    mainIntent.putExtra("check", isCheck);
                    startActivity(mainIntent);
                }
            });

            // The last program and the second item of each row get a transparent background,
            // overriding any background from the item layout.
            if (i == eventPrograms.size() - 1) {
                eventSectionProgramItem.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            eventSectionProgram.addView(eventSectionProgramItem);
            count++;
            if (count == 2) {
                count = 0;
                eventSectionProgramItem.setBackgroundColor(getResources().getColor(R.color.transparent));
                eventSectionListProgramVertical.addView(eventSectionProgram);
                if (i != eventPrograms.size() - 1) {
                    LinearLayout line = (LinearLayout) getLayoutInflater().inflate(R.layout.line, null);
                    eventSectionListProgramVertical.addView(line);
                }
                eventSectionProgram = (LinearLayout) getLayoutInflater()
                        .inflate(R.layout.event_section_detail_section_item_2, null);
            }
        }
        if(count != 0){
            eventSectionListProgramVertical.addView(eventSectionProgram);
        }
    }

    void initTitle() {
        hideAllTitle();
        setTitleLeft("Tổng Quan Chương Trình");
        showTitleLeft();
        showButtonBack();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    @Override
    public void loadData(final List<EventDay> eventDays) {
        if (eventDays.size() == 0) {
            statusEventNull();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // update UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addSection(eventDetailListSection, eventDays);
                    }
                });
            }
        }, 200);

    }

    @Override
    public void loadDataFail(String message) {
        tvLoading.setText("Đã có lỗi xin quay lại sau");
        // Shown again, since an earlier load may have hidden it.
        tvLoading.setVisibility(View.VISIBLE);

    }

    /**
     * Runs for any editor action on the search box. The trimmed text goes to the presenter, which
     * filters and calls loadData; returning true marks the action as handled.
     */
    @OnEditorAction(R.id.etSectionSearch)
    public boolean search() {
        eventSectionPresenter.search(etSectionSearch.getText().toString().trim());
        return true;
    }

    /**
     * Reached from addData once every day of the current list has been added.
     */
    public void addDataDone() {
        tvLoading.setVisibility(View.GONE);
    }

    public void statusEventNull() {
        tvLoading.setText("Hội thảo chưa có chương trình.");
        tvLoading.setVisibility(View.VISIBLE);
    }

    public void addData(List<EventDay> eventDays) {
        dataDone++;
        if (dataDone == eventDays.size()) {
            addDataDone();
        }
    }

}
