/*
 * Lists the user's events in one ListView, which switches between two sources chosen from the
 * options menu: locally saved events and events fetched from the server. The presenter shows the
 * progress indicator and then delivers a list through loadEvent or loadEvent2. Each of these swaps
 * in a new adapter after a one-second delay and then hides the progress indicator. On creation it
 * loads the local list.
 */
package com.zalnolix.hnht.VP.MyEvent;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolix.hnht.Entity.DB.DataMyEvent;
import com.zalnolix.hnht.Entity.EventGroup.MyEvent;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

import java.util.List;

public class MyEventActivity extends MyActivity implements IMyEvent.View {
    MyEventAdapter mAdapter;
    MyEvent2Adapter mAdapter2;
    /**
     * Filled by ButterKnife.bind in onCreate and null before that.
     */
    @BindView(R.id.list_event)
    ListView mListView;
    MyEventPresenter myEventPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_event_act);
        // bind has to come after setContentView so that list_event exists in the inflated layout.
        ButterKnife.bind(this);
        myEventPresenter = new MyEventPresenter(this);
        initTitle();
        myEventPresenter.initEvents(getUser_2().getIDKhach());
    }

    void initTitle() {
        hideAllTitle();
        setTitleLeft("Sự Kiện Của Tôi");
        showTitleLeft();
        showButtonBack();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    public void loadEvent(final List<DataMyEvent> events) {
        // The adapter is replaced after a 1000 ms delay on a Handler bound to the calling main
        // thread, and the progress indicator stays visible until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The base context is what the adapter receives, which is why its rows start
                // activities with NEW_TASK.
                mAdapter = new MyEventAdapter(getBaseContext(), events);
                mListView.setAdapter(mAdapter);
                hideProgess();
            }
        }, 1000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_event, menu);
        return true;
    }

    public void loadEvent2(final List<MyEvent> events) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter2 = new MyEvent2Adapter(getBaseContext(), events);
                mListView.setAdapter(mAdapter2);
                hideProgess();
            }
        }, 1000);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = true;
        // event_save reloads the stored list and event_start fetches from the server. Any other
        // item goes to the default handling, whose result is returned.
        switch (item.getItemId()) {
            case R.id.event_save:
                myEventPresenter.initEvents(getUser_2().getIDKhach());
                break;
            case R.id.event_start:
                myEventPresenter.loadDataEvents2(getUser_2().getIDKhach());
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }
}
