/*
 * Lists the events a user can check in to. They are read as JSON from the launching intent's
 * "data" extra and parsed by Gson into CheckInEvent objects. The adapter is built on a Handler one
 * second after onCreate, which then hides the progress indicator. Tapping a row is handled inside
 * ListCheckInAdapter, which reports back through this activity's progress and alerts.
 */
package com.zalnolix.hnht.VP.ListCheckIn;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnolix.hnht.Entity.Event.CheckInEvent;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

import java.util.List;

public class ListCheckInActivity extends MyActivity  implements IListCheckIn.View {
    @BindView(R.id.list_event)  ListView mListView;
    ListCheckInAdapter mAdapter;
    ListCheckInPresenter listCheckInPresenter;
    List<CheckInEvent> events;

    ListCheckInActivity listCheckInActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_event_act);
        ButterKnife.bind(this);
        listCheckInPresenter = new ListCheckInPresenter(this);
        // get data trong gson;
        Intent intent = this.getIntent();
        Gson gson = new Gson();
        // The TypeToken gives Gson the full List<CheckInEvent> type, so each element is built as a
        // CheckInEvent and not a generic map.
        events = gson.fromJson(intent.getStringExtra("data"), new TypeToken<List<CheckInEvent>>(){}.getType());
        initTitle();
        // Kept so the anonymous Runnable can hand the activity to the adapter, because inside it,
        // this refers to the Runnable.
        listCheckInActivity = this;
        // khoi tao lai adapter
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter  = new ListCheckInAdapter(getBaseContext(),events,listCheckInActivity);
                mListView.setAdapter(mAdapter);
                hideProgess();
            }
        }, 1000);
    }
    void initTitle(){
        this.hideAllTitle();
        this.setTitleLeft("Danh Sách Sự Kiện Tham Gia.");
        this.showTitleLeft();
        this.showButtonBack();
    }

    @Override
    public void funcitionAlert(int type) {
        // Type 0 alerts, which the adapter raises for both check-in success and failure, are
        // handled by going back from this screen.
        if(type==0)
            onBackPressed();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }
}
