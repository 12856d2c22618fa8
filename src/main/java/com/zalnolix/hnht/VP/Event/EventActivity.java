/*
 * Shows a list of events that grows a page at a time, in one of two modes chosen from the options
 * menu: current events, or events of the current year. EventPresenter fetches page 0 and calls
 * back loadEvent or loadEventYear, which build a fresh EventAdapter with a load-more listener.
 * When the adapter reports the end is near, the listener appends a null row, bumps page and asks
 * for the next page. loadMoreEvent or loadMoreEventYear then drop that row and append the results.
 */
package com.zalnolix.hnht.VP.Event;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

import java.util.Calendar;
import java.util.List;

public class EventActivity extends MyActivity implements IEvent.View {
    @BindView(R.id.list_event)
    RecyclerView mListView;
    EventAdapter mAdapter;
    List<Event> events;

    /**
     * Index of the last page requested. Page 0 comes from the init calls, so the first request
     * triggered by scrolling asks for page 1.
     */
    int page =0;
    EventPresenter eventPresenter;
    /**
     * Calendar year at the time the activity is built; year mode always loads this year.
     */
    int year=Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Set once a page comes back empty. After that the load-more listener adds no loading row and
     * requests nothing more.
     */
    boolean loaded =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_act);
        ButterKnife.bind(this);
        eventPresenter=new EventPresenter(this);

        initTitle();
        eventPresenter.initEvents();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_event_year, menu);
        return true;
    }
    void initTitle(){
        hideAllTitle();
        setTitleLeft("Sự Kiện");
        showTitleLeft();
        showButtonBack();

    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    @Override
    public void loadEvent(List<Event> events) {
        page=0;
        loaded=false;
        this.events=events;
        mListView.setHasFixedSize(true);
        // The layout manager is set before the adapter is built because the EventAdapter
        // constructor reads it from the RecyclerView and casts it to LinearLayoutManager.
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new EventAdapter(this.events,mListView,false);
        mListView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!loaded) {
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    EventActivity.this.events.add(null);
                    mAdapter.notifyItemInserted(EventActivity.this.events.size() - 1);
                    // Example: after the first page, page goes from 0 to 1, so the presenter
                    // fetches the second page.
                    page++;
                    eventPresenter.getEvents(page);
                }
            }
        });
    }

    @Override
    public void loadEventYear(List<Event> events) {
        page=0;
        loaded=false;
        this.events=events;
        mListView.setHasFixedSize(true);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new EventAdapter(this.events,mListView,true);
        mListView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!loaded){
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    EventActivity.this.events.add(null);
                    mAdapter.notifyItemInserted(EventActivity.this.events.size()-1);
                    page++;
                    eventPresenter.getEventYear(year,page);
                }
            }
        });
    }

    @Override
    public void loadMoreEventYear(List<Event> events) {
        // The last row is the null loading row added by the listener. After removing it, the list
        // size equals its old index: 10 events plus the null row gives size 11, and position 10 is
        // reported removed.
        this.events.remove(this.events.size()-1);
        mAdapter.notifyItemRemoved(this.events.size());
        if (events.size()==0){
            loaded=true;
        }
        for (int i=0;i<events.size();i++){
            this.events.add(events.get(i));
        }
        mAdapter.notifyDataSetChanged();
        // Clears the adapter's loading flag so that a later scroll near the end can trigger the
        // next page.
        mAdapter.setLoaded();
    }

    @Override
    public void loadMoreEvent(List<Event> events) {
        this.events.remove(this.events.size()-1);
        mAdapter.notifyItemRemoved(this.events.size());
        if (events.size()==0){
            loaded=true;
        }
        for (int i=0;i<events.size();i++){
            this.events.add(events.get(i));
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.setLoaded();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean click=true;
        switch (item.getItemId()) {
            case R.id.event_current:
                // The old list's listener is detached so that scrolling while the new first page
                // loads requests no more pages in the old mode. The adapter built on success gets
                // its own listener.
                mAdapter.setOnLoadMoreListener(null);
                eventPresenter.initEvents();
                break;

            case R.id.event_year:
                mAdapter.setOnLoadMoreListener(null);
                eventPresenter.initEventYear(year);
                break;

            default:
                click=super.onOptionsItemSelected(item);
                break;
        }

        return click;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventPresenter.dispose();
    }
}
