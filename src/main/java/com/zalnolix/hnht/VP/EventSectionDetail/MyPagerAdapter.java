/*
 * Supplies the three fragment pages of the event section screen, in the order PlanFragment,
 * ReporterFragment, DocumentFragment, each given the activity. The activity's loadPageDone
 * compares its count against the fixed total of 3.
 */
package com.zalnolix.hnht.VP.EventSectionDetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnolix.hnht.VP.EventSectionDetail.Document.DocumentFragment;
import com.zalnolix.hnht.VP.EventSectionDetail.ListPlan.PlanFragment;
import com.zalnolix.hnht.VP.EventSectionDetail.Reporter.ReporterFragment;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 3;
    EventSectionDetailActivity mEventDetailActivity;

    public MyPagerAdapter(FragmentManager fragmentManager,EventSectionDetailActivity eventDetailActivity) {
        super(fragmentManager);
        this.mEventDetailActivity = eventDetailActivity;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        // This must stay 3 while WrapContentHeightViewPager waits for exactly three children and
        // updateMenu styles three tabs.
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for positions that have no fragment in the
        // FragmentManager yet; positions beyond 2 yield null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = PlanFragment.newInstance(mEventDetailActivity);
                break;
            case 1:
                fragment = ReporterFragment.newInstance(mEventDetailActivity);
                break;
            case 2:
                fragment = DocumentFragment.newInstance(mEventDetailActivity);
                break;
        }
        return fragment;
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Fixed labels for positions 0 to 2, and null for any other position.
        String title = null;
        switch (position) {
            case 0:
                title = "ListPlan";
                break;
            case 1:
                title = "Reporter";
                break;
            case 2:
                title = "Document";
                break;
        }
        return title;
    }

}
