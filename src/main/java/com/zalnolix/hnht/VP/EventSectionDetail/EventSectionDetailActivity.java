/*
 * Shows one event program on three swipeable pages, under a header filled from the program JSON in
 * the intent, with a tab row and a button to rate the event. onCreate builds the pager adapter at
 * once but hands it to the pager only 200 ms later. Each page reports in through loadPageDone, and
 * once all three have, the loading label hides and tab 0 is selected. Tab clicks and swipes both
 * reach updateMenu, which restyles the tabs and animates the pager to that page's recorded height.
 * Each onResume asks the presenter again, and its success or failure callback enables or disables
 * the rate button.
 */
package com.zalnolix.hnht.VP.EventSectionDetail;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.VP.EventRate.EventRateActivity;

import java.util.List;

public class EventSectionDetailActivity extends MyActivity implements IEventSectionDetail.View {

    @BindView(R.id.vpPager)
    ViewPager mPager;

    @BindView(R.id.btnEventDetailMenu1)
    TextView btnEventDetailMenu1;
    @BindView(R.id.btnEventDetailMenu2)
    TextView btnEventDetailMenu2;
    @BindView(R.id.btnEventDetailMenu3)
    TextView btnEventDetailMenu3;

    @BindView(R.id.tvEventDetailNote)
    public TextView tvEventDetailNote;

    @BindView(R.id.rlBankQuestionMessage)
    RelativeLayout mBankQuestionMessage;

    @BindView(R.id.tvEventDetailLoading)
    TextView mEventDetailLoading;

    @BindView(R.id.EventDetailSectionTitle)
    TextView EventDetailSectionTitle;

    @BindView(R.id.EventDetailSectionLocation)
    TextView EventDetailSectionLocation;

    @BindView(R.id.EventDetailSectionName)
    TextView EventDetailSectionName;

    @BindView(R.id.btnEventRate)
    TextView btnEventRate;
    /**
     * Opens the rating screen for the event whose id came in the "id" extra, passing it on under
     * the key "idEvent".
     */
    @OnClick(R.id.btnEventRate)
    public void btnEventRate(){
        Intent mainIntent = new Intent(this, EventRateActivity.class);
        mainIntent.putExtra("idEvent", id);
        startActivity(mainIntent);
    }

    MyPagerAdapter adapterViewPager;
    EventSectionDetailPresenter eventSectionDetailPresenter;
    /**
     * Same object as this; handed to the pager adapter so each page fragment can reach the
     * activity.
     */
    EventSectionDetailActivity view;

    /**
     * Index into each page's list of recorded heights that updateMenu animates to, one field per
     * page; at 0 it picks the height WrapContentHeightViewPager stored when all three pages were
     * attached.
     */
    int layout1 = 0;
    int layout2 = 0;
    int layout3 = 0;

    public String data;
    public EventProgram eventProgram;
    public String id;

    /**
     * Counts loadPageDone calls; it is compared against the adapter's page count of 3.
     */
    int pageDone = 0;

    /**
     * isNote gates the note label on page 0 only, since pages 1 and 2 always hide it; isCheck
     * holds the "check" extra, false when the extra is absent.
     */
    public boolean isNote = true,isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_section_detail_act);
        // Binding must come before initTitle, initMenu and initForm, which all touch the bound
        // views.
        ButterKnife.bind(this);

        view = this;
        Intent intent = getIntent();
        data = intent.getStringExtra("data");
        id = intent.getStringExtra("id");
        isCheck = intent.getBooleanExtra("check",false);
        // The "data" extra must hold an EventProgram as JSON; initTitle and initForm read its
        // fields, so it is parsed before they run.
        eventProgram = new Gson().fromJson(data,EventProgram.class);

        eventSectionDetailPresenter = new EventSectionDetailPresenter(this);

        initTitle();
        initMenu();
        init();
        initForm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after the rating screen closes, so the
        // rate button is checked again each time.
        eventSectionDetailPresenter.checkDanhGia(getUser_2().getIDKhach(), id);
    }

    public void initForm(){
        // The title line is getPhienName() and the time joined by one space.
        EventDetailSectionTitle.setText(eventProgram.getPhienName() + " " + eventProgram.getTime());
        EventDetailSectionLocation.setText(eventProgram.getLocation());
        EventDetailSectionName.setText(eventProgram.getName());
    }

    /**
     * The adapter is made at once, since loadPageDone reads it and the pages that the system
     * restores with a recreated screen report before the pager gets it, 200 ms later on the main
     * thread.
     */
    void init(){
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager(),view);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A limit of 4 covers more than the two other pages, so all three fragments stay
                // attached; WrapContentHeightViewPager records heights only when it has exactly
                // three children.
                mPager.setOffscreenPageLimit(4);

                mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        updateMenu(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                mPager.setAdapter(adapterViewPager);
            }
        },200);
    }

    void initTitle(){
        // Clears the shared title bar first, then shows only the program name on the left and the
        // back button.
        hideAllTitle();

        setTitleLeft(eventProgram.getName());
        showTitleLeft();

        showButtonBack();
    }

    public EventProgram getEventProgram(){
        return eventProgram;
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    /**
     * Each call counts one finished page; when the count equals the adapter's 3 pages (the third
     * call, taking pageDone from 2 to 3) the finish step starts, and later calls change nothing.
     * If fewer than three calls arrive, the loading label stays. The work is posted to the UI
     * thread, so a caller on any thread may use it.
     */
    public void loadPageDone(){
        pageDone++;
        if(pageDone == adapterViewPager.getCount()){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Handler is made inside the UI runnable, so after 500 ms the delayed step
                    // also runs on the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateMenu(0);
                            mEventDetailLoading.setVisibility(View.GONE);
                        }
                    },500);

                }
            });

        }
    }

    /**
     * Expects page 0 to 2, one per adapter page: the selected tab gets the selected border and
     * white text, the others the plain border and the title-group color.
     */
    public void updateMenu(int page){
        int layout = 0;
        switch (page){
            case 0:
                btnEventDetailMenu1.setBackgroundResource(R.drawable.menu_event_detail_border_selected);
                btnEventDetailMenu2.setBackgroundResource(R.drawable.menu_event_detail_border);
                btnEventDetailMenu3.setBackgroundResource(R.drawable.menu_event_detail_border);


                btnEventDetailMenu1.setTextColor(getResources().getColor(R.color.white));
                btnEventDetailMenu2.setTextColor(getResources().getColor(R.color.colorTitleGroupMenu));
                btnEventDetailMenu3.setTextColor(getResources().getColor(R.color.colorTitleGroupMenu));
                // When isNote is false the note keeps whatever visibility it had before.
                if(isNote == true)
                    tvEventDetailNote.setVisibility(View.VISIBLE);
                mBankQuestionMessage.setVisibility(View.GONE);
                layout = layout1;
                break;
            case 1:
                btnEventDetailMenu1.setBackgroundResource(R.drawable.menu_event_detail_border);
                btnEventDetailMenu2.setBackgroundResource(R.drawable.menu_event_detail_border_selected);
                btnEventDetailMenu3.setBackgroundResource(R.drawable.menu_event_detail_border);


                btnEventDetailMenu1.setTextColor(getResources().getColor(R.color.colorTitleGroupMenu));
                btnEventDetailMenu2.setTextColor(getResources().getColor(R.color.white));
                btnEventDetailMenu3.setTextColor(getResources().getColor(R.color.colorTitleGroupMenu));


                tvEventDetailNote.setVisibility(View.GONE);
                mBankQuestionMessage.setVisibility(View.GONE);

                layout = layout2;
                break;
            case 2:
                btnEventDetailMenu1.setBackgroundResource(R.drawable.menu_event_detail_border);
                btnEventDetailMenu2.setBackgroundResource(R.drawable.menu_event_detail_border);
                btnEventDetailMenu3.setBackgroundResource(R.drawable.menu_event_detail_border_selected);

                btnEventDetailMenu1.setTextColor(getResources().getColor(R.color.colorTitleGroupMenu));
                btnEventDetailMenu2.setTextColor(getResources().getColor(R.color.colorTitleGroupMenu));
                btnEventDetailMenu3.setTextColor(getResources().getColor(R.color.white));


                tvEventDetailNote.setVisibility(View.GONE);
                mBankQuestionMessage.setVisibility(View.GONE);

                layout = layout3;
                break;
        }

        // setBackgroundResource can replace a view's padding with the drawable's own, so the 20 px
        // side padding is set again after every restyle.
        btnEventDetailMenu1.setPadding(20,0,20,0);
        btnEventDetailMenu2.setPadding(20,0,20,0);
        btnEventDetailMenu3.setPadding(20,0,20,0);

        // Animate the pager to the stored height of the selected page
        List<List<Integer>> views = ((WrapContentHeightViewPager) mPager).getViews();
        // The cast needs vpPager in the layout to be a WrapContentHeightViewPager. No heights
        // exist until it has measured all three pages attached, so before then the tabs restyle
        // without a resize.
        if(views != null && views.size() > 0) {
            // Example: with the pager at 300 px and page 1 recorded at 820 px, the height steps
            // from 300 to 820 over 300 ms, each frame written back through LayoutParams, which
            // triggers a new layout.
            ValueAnimator anim = ValueAnimator.ofInt(mPager.getHeight(),
                    views.get(page).get(layout));
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();



                    ViewGroup.LayoutParams layoutParams = mPager.getLayoutParams();
                    layoutParams.height = val;
                    mPager.setLayoutParams(layoutParams);
                }
            });
            anim.setDuration(300);
            anim.start();
        }
    }

    /**
     * Returns 0 when the page's list has no entry at index layout; for example, a list [640] asked
     * for layout 1 gives 0 because size 1 <= 1. The page index itself is not checked.
     */
    public int getHeightPage(int page, int layout){
        if(((WrapContentHeightViewPager) mPager).getViews().get(page).size() <= layout)
            return 0;
        else
            return ((WrapContentHeightViewPager) mPager).getViews().get(page).get(layout);
    }

    /**
     * The tabs only move the pager; the restyling follows from onPageSelected calling updateMenu,
     * so tabs and swipes share one path.
     */
    public void initMenu(){
        btnEventDetailMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPager.setCurrentItem(0);
            }
        });
        btnEventDetailMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPager.setCurrentItem(1);
            }
        });
        btnEventDetailMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPager.setCurrentItem(2);
            }
        });
    }

    @Override
    public void checkSuccess() {
        btnEventRate.setBackgroundResource(R.drawable.button);
        btnEventRate.setEnabled(true);
    }

    @Override
    public void checkFail() {
        btnEventRate.setText("Đã Đánh Giá");
        btnEventRate.setBackgroundResource(R.drawable.button_gray);
        btnEventRate.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventSectionDetailPresenter.dispose();
    }
}
