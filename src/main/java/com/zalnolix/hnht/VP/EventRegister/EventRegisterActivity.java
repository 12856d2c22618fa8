/*
 * Shows one event's registration screen from the Event passed as JSON in the "data" extra, and
 * lets the user register through EventRegisterPresenter. onCreate starts a registration check,
 * fills the header, texts and an image pager that slides itself every three seconds, then shows
 * progress until the check answers. The presenter calls back on the main thread into
 * checkRegistEventSuccess, registerEventSuccess or registerEventError, which drive the register
 * button: once registered or closed, it is greyed and its click listener removed. onDestroy stops
 * the slide loop and cancels the presenter's pending requests.
 */
package com.zalnolix.hnht.VP.EventRegister;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.DB.DataRegisterEvent;
import com.zalnolix.hnht.Entity.DB.DataRegisterEventDao;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Event.RegisterEvent;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.Util.Util;
import com.zalnolix.hnht.VP.AccountInformation.AccountInformationActivity;
import com.zalnolix.hnht.VP.EventSection.EventSectionActivity;
import com.zalnolix.hnht.VP.Main.PagerContainer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public class EventRegisterActivity extends MyActivity implements IEventRegister.View {
    /**
     * Alias of this activity, used as the Context inside anonymous callbacks where this would mean
     * the callback object.
     */
    EventRegisterActivity view;

    @BindView(R.id.tvMyEventTitle)
    TextView tvMyEventTitle;
    @BindView(R.id.tvEventRegisterTime)
    TextView tvEventRegisterTime;
    @BindView(R.id.tvEventRegisterLocation)
    TextView tvEventRegisterLocation;
    @BindView(R.id.tvEventRegisterType)
    TextView tvEventRegisterType;
    @BindView(R.id.tvEventRegistePoint)
    TextView tvEventRegistePoint;
    @BindView(R.id.btnEventRegister)
    TextView btnEventRegister;

    @BindView(R.id.imageTitle)
    RelativeLayout imageTitle;

    EventRegisterPresenter eventRegisterPresenter;
    /**
     * Parsed once in onCreate, and most methods read it, so it must be set before initTitle and
     * initForm run.
     */
    Event event;
    PagerContainer mContainer;
    ViewPager pager;
    /**
     * Number of pager pages; the slide loop wraps to page 0 after index sizeImage - 1.
     */
    int sizeImage = 0;
    /**
     * Last BCheck flag reported by the registration check, false until one arrives, and forwarded
     * to the detail screen as the "check" extra.
     */
    boolean check = false;
    /**
     * Runs the image slide; onDestroy removes what it still has queued.
     */
    final Handler handler = new Handler();
    /**
     * Picasso holds its target only weakly, so the header's target is kept here until it loads.
     */
    Target titleTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_register_act);
        ButterKnife.bind(this);
        view = this;
        eventRegisterPresenter = new EventRegisterPresenter(this);
        Intent intent = getIntent();
        Gson json = new Gson();
        // Requires a "data" extra holding an Event as JSON; every event field shown on this screen
        // comes from this object.
        event = json.fromJson(intent.getStringExtra("data"), Event.class);
        // The check runs on a background thread but reports on the main thread, so its answer
        // cannot arrive before onCreate returns and showProgess below has run.
        eventRegisterPresenter.checkRegistEvent(getUser_2().getIDKhach(), event.getIDHoiThao() + "", event);
        initTitle();
        initForm();
        showProgess();
    }

    void initTitle() {
        hideAllTitle();
        setTitleLeft(event.getTitle());
        showTitleLeft();
        showButtonBack();
    }


    @Override
    public void checkStatusEvent(boolean status) {
        check=status;
    }

    void initForm() {
        /*Image*/
        /*Init Image Title Setting*/
        List<String> images = new ArrayList<>();
        // Collects each image name in order; a null name is kept so the adapter shows its error
        // image for that page.
        for (int i = 0; i < event.getHinhnhataitro().size(); i++) {
            images.add(event.getHinhnhataitro().get(i).getHinhanh());
        }
        setPagerImage(images);
        // Without a header image name the layout gets the error drawable; otherwise the loaded
        // bitmap becomes the header background. The URL is Constant.URLImage, the event id, a
        // slash and the name with spaces as %20, e.g. id 12 and "a b.jpg" give URLImage +
        // "12/a%20b.jpg".
        if (event.getHinh() != null)
            Picasso.with(view)
                    .load(Constant.URLImage +event.getIDHoiThao() + "/" + event.getHinh().replace(" ", "%20"))
                    .into(titleTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            imageTitle.setBackground(new BitmapDrawable(view.getResources(), bitmap));
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            Log.d("TAG", "FAILED");
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            Log.d("TAG", "Prepare Load");
                        }
                    });
        else
            imageTitle.setBackgroundResource(R.drawable.image_error);

        tvMyEventTitle.setText(event.getTitle());
        tvEventRegisterTime.setText(event.getFrom_time());
        tvEventRegisterLocation.setText(event.getLocation());
        // Types 0 and 1 have their own labels; any other value, such as 2 or -1, shows the third
        // label.
        tvEventRegisterType.setText(event.getType() == 0 ? "CME" : event.getType() == 1 ? "Hội Thảo" : "Hội Nghị");
        tvEventRegistePoint.setText(event.getDiemso() + "");
        // A closed event greys the button and removes its click listener at load time, without
        // waiting for the registration check.
        if (event.getNgungdk() == 1) {
            btnEventRegister.setText("Đã Hết Chỗ");
            btnEventRegister.setBackground(getDrawable(R.drawable.login_border_button_gray));
            btnEventRegister.setOnClickListener(null);
        }
    }

    private void setPagerImage(List<String> images) {
        sizeImage = images.size();
        mContainer = (PagerContainer) findViewById(R.id.pager_container);
        pager = mContainer.getViewPager();
        PagerAdapter adapter = new ImageEventRegisterAdapter(images, this,event);
        pager.setAdapter(adapter);
        // Keeps every page alive, so the auto-slide never waits for a page to be rebuilt.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setPageMargin(15);
        // Lets neighbouring pages draw beyond the pager's bounds, beside the 15-pixel page margin.
        pager.setClipChildren(false);
        // Asks for index getCount(), one past the last page; ViewPager clamps that to the last
        // page, so the first step of the slide wraps to page 0.
        pager.setCurrentItem(adapter.getCount());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setPageImageSlide();
    }

    /**
     * Each call moves the pager one step now and posts itself again after 3000 ms, so a single
     * call starts an endless loop that only onDestroy's removeCallbacksAndMessages ends.
     */
    void setPageImageSlide() {
        final Runnable runnable = new Runnable() {
            public void run() {
                setPageImageSlide();
            }
        };
        handler.postDelayed(runnable, 3000);
        // Called from the main thread, runOnUiThread runs the step at once rather than queueing
        // it.
        view.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Steps forward and wraps after the last page: with 3 images the index goes 0, 1,
                // 2, 0. With no images sizeImage - 1 is -1, so the target is always 0.
                pager.setCurrentItem(pager.getCurrentItem() < (sizeImage - 1) ? (pager.getCurrentItem() + 1) : 0, true);
            }
        });
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    @OnClick({R.id.btnEventRegister})
    public void EventRegisterRegister() {
        // The checks run in order: a closed event first, then whether the user's account allows
        // registering, and only then the request; both refusals pass 2 to showAlert.
        if (event.getNgungdk() == 1)
            showAlert(this, "Thông báo", "Sự kiện quý khách đăng ký đã hết chỗ hoặc đã hết hạn đăng ký. Trân trọng cảm ơn.", 2);
        else if (view.getUser_2().checkRegister())
            eventRegisterPresenter.registerEvent(new RegisterEvent(event.getIDHoiThao(), view.getUser_2().getIDKhach()));
        else
            showAlert(this, "Thông báo", "Để có thể đăng ký thì bạn cần hoàn chỉnh thông tin tài khoản. Vui lòng điền đầy đủ thông tin trước khi đăng ký.", 2);
    }

    /*Funciton for alert*/
    @Override
    public void funcitionAlert(int type) {
        // Type 1 marks the button as registered and disables it; type 2 opens the account screen
        // in a new task; any other type, such as 0, does nothing.
        if (type == 1) {
            btnEventRegister.setText("Đã Đăng Ký");
            btnEventRegister.setBackground(getDrawable(R.drawable.login_border_button_gray));
            btnEventRegister.setOnClickListener(null);
        } else if (type == 2) {
            Intent mainIntent = new Intent(view, AccountInformationActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.startActivity(mainIntent);
        }
    }

    @OnClick({R.id.btnEventDetail})
    public void btnEventDetail() {
        Intent mainIntent = new Intent(this, EventSectionActivity.class);
        mainIntent.putExtra("id", event.getIDHoiThao() + "");
        mainIntent.putExtra("check",check);
        startActivity(mainIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user each time the screen returns to the front, such as after the account
        // screen opened by funcitionAlert(2).
        setUser(reloadUser());
    }

    @Override
    public void registerEventSuccess() {
        showAlert(this, "Thành Công", "Bạn đã đăng ký thành công. Thông tin về việc xác nhận đã được gửi qua email của bạn.", 1);
        // When the re-check finds the registration, checkRegistEventSuccess(1) puts the button in
        // its registered state, registers the notification and stores the event.
        eventRegisterPresenter.checkRegistEvent(getUser_2().getIDKhach(), event.getIDHoiThao()+"", event);
    }

    @Override
    public void checkRegistEventSuccess(int type) {
        // Type 1 means registered, type 2 means closed to registration, and type 0 leaves the
        // button as it is; progress is hidden in every case.
        if (type == 1) {
            btnEventRegister.setText("Đã Đăng Ký");
            btnEventRegister.setBackground(getDrawable(R.drawable.login_border_button_gray));
            btnEventRegister.setOnClickListener(null);
            String title = "Bạn có một Hội Thảo sắp diễn ra ngày "+event.getFrom_time()+". "+event.getTitle();
            // Passes the start time, the title built above and the event id to Util to register a
            // notification for the event.
            new Util().registerNotificationEvent(event.getFrom_time(),title,event.getIDHoiThao()+"",this);
            // The event is recorded once, so that the Setting screen's meeting reminders can
            // reschedule or cancel it.
            DataRegisterEventDao registerEventDao = getDaoSession().getDataRegisterEventDao();
            // The count guard keeps one row per event id, since this branch runs on every check
            // that finds the registration, including each time the screen opens.
            if (registerEventDao.queryBuilder().where(DataRegisterEventDao.Properties.IdEvent.eq(event.getIDHoiThao())).count() == 0) {
                registerEventDao.insert(new DataRegisterEvent(null, event.getIDHoiThao(), title, new Util().getDate(event.getFrom_time()).getTime()));
            }
        } else if (type == 2) {
            btnEventRegister.setText("Đã Hết Chỗ");
            btnEventRegister.setBackground(getDrawable(R.drawable.login_border_button_gray));
            btnEventRegister.setOnClickListener(null);
        }
        hideProgess();
    }

    @Override
    public void registerEventError(String message) {
        // Two server messages are recognised, replaced by local text, and the button is set to the
        // matching state; any other message is shown as received.
        if (message.equals("KHACHMOI ADDED")) {
            message = "Bạn đã đăng ký sự kiện này ";
            checkRegistEventSuccess(1);
        }
        if (message.equals("Event Stop Register")) {
            message = "Sự kiện quý khách đăng ký đã hết chỗ hoặc đã hết hạn đăng ký. Trân trọng cảm ơn.";
            checkRegistEventSuccess(2);
        }
        // Every outcome, known or not, ends in an alert with type 0.
        showAlert(this, "Thông báo", message, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all queued callbacks ends the slide loop, which would otherwise keep posting
        // itself and moving the pager after destroy.
        handler.removeCallbacksAndMessages(null);
        eventRegisterPresenter.dispose();
    }
}
