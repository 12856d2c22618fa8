/*
 * Records the natural height of each attached page so the activity can animate the pager to the
 * height of the page being shown. On a measure pass with exactly three children, each child is
 * measured without a height limit and its height is saved as the first entry of a per-page list.
 * addViewHeight may append further entries. getViews hands these lists to updateMenu and
 * getHeightPage.
 */
package com.zalnolix.hnht.VP.EventSectionDetail;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WrapContentHeightViewPager extends ViewPager {

    /**
     * The outer index follows child order; each inner list holds heights for one page, with index
     * 0 set by onMeasure.
     */
    List<List<Integer>> viewsHeight = new ArrayList<>();

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once all three pages are attached, record each page's measured height
        if(getChildCount() == 3){
            // A new list is made on each pass, so entries added through addViewHeight last only
            // until the next three-child pass, and lists taken earlier from getViews go stale.
            viewsHeight = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // UNSPECIFIED lets the child take its full content height; the size part of the
                // spec is ignored in that mode.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();

                List<Integer> arr = new ArrayList<>();
                arr.add(h);
                viewsHeight.add(arr);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            if(viewsHeight.size() > 0){
                // Once heights are recorded, a height spec of 0 becomes exactly the first page's
                // stored height; any other spec passes through unchanged.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec == 0 ? MeasureSpec.makeMeasureSpec(viewsHeight.get(0).get(0), MeasureSpec.EXACTLY) : heightMeasureSpec);
            }else {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }


    public List<List<Integer>> getViews(){
        return viewsHeight;
    }

    public void addViewHeight(int i, int j, int height){
        // Appends at the end rather than at j, and only while the list has j or fewer entries:
        // [500] with j=1 becomes [500, h], and a repeat call with j=1 is ignored.
        if(viewsHeight.get(i).size() <= j)
            viewsHeight.get(i).add(height);
    }
}
