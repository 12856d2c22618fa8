/*
 * Runs the home screen, where grid buttons and drawer items both become IMain.Menu values handed
 * to MainPresenter. The goPage callbacks here open the target screens, and all but one of them
 * first pass a login check. onCreate must wire the views before their listeners, then asks the
 * presenter for notifications and events. loadEvent feeds setPagerImage, which builds a banner of
 * at most five event images and starts a self-reposting timer that advances it every three
 * seconds. onResume refills the drawer header from the stored user after half a second, and
 * onDestroy stops the banner timer.
 */
package com.zalnolix.hnht.VP.Main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.DM.Khoa;
import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Service.Notification;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.Util.Util;
import com.zalnolix.hnht.VP.Account.AccountActivity;
import com.zalnolix.hnht.VP.Event.EventActivity;
import com.zalnolix.hnht.VP.ListMedicaInformation.ListMedicaInformationActivity;
import com.zalnolix.hnht.VP.Login.LoginActivity;
import com.zalnolix.hnht.VP.Main.DieuKhoanSuDung.DieuKhoanActivity;
import com.zalnolix.hnht.VP.Main.LienHe.LienHeActivity;
import com.zalnolix.hnht.VP.MedicalInformation.MedicalInformationActivity;
import com.zalnolix.hnht.VP.MyEvent.MyEventActivity;
import com.zalnolix.hnht.VP.Newspaper.NewspaperActivity;
import com.zalnolix.hnht.VP.QRCode.QRCodeActivity;
import com.zalnolix.hnht.VP.ScanQRCode.ScanQRCodeActivity;
import com.zalnolix.hnht.VP.Setting.SettingActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainActivity extends MyActivity implements IMain.View, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.llMainNotification)
    LinearLayout llMainNotification;
    /**
     * Self reference for the anonymous Runnables, where this would mean the Runnable.
     */
    MainActivity mainActivity;
    /**
     * Created lazily by setPageImageSlide and null until a banner is built, which the check in
     * onDestroy covers.
     */
    Handler handler;
    /**
     * The single pending slide step; it is replaced on every setPageImageSlide call so only one
     * timer chain stays queued.
     */
    Runnable runnable;
    PagerContainer mContainer;
    ViewPager pager;
    private MainPresenter mainPresenter;
    private LinearLayout btnNewspaper;
    private LinearLayout btnInformation;
    private LinearLayout btnEvent;
    private LinearLayout btnMyEvent;
    private LinearLayout btnAccount;
    private LinearLayout btnSetting;
    ImageView avatar;
    TextView name, description, email;
    NavigationView navigationView;
    private LinearLayout btnQuetQRCode;
    /**
     * Number of banner pages, 1 to 5 once setPagerImage has run; the slide wraps to page 0 after
     * index sizeImage - 1.
     */
    private int sizeImage = 5;
    private LinearLayout listNotification;
    /**
     * Has its own listener in onCreate instead of going through onClick.
     */
    RelativeLayout btnQRCode;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.main_act);
        ButterKnife.bind(this);
        mainActivity = this;
        mainPresenter = new MainPresenter(this);

        initTitle();
        // initView must run before setOnClickListener, because it assigns the button fields that
        // setOnClickListener dereferences.
        initView();
        setOnClickListener();
        mainPresenter.initNotification();
        mainPresenter.updateEvent();
        // A notification may arrive as JSON in the "TEXT" extra; a missing or empty extra is
        // skipped, otherwise it is parsed and given to the presenter after initNotification.
        String data = getIntent().getStringExtra("TEXT");
        if (data != null && data.length() > 0) {
            Notification notification = new Gson().fromJson(data, Notification.class);
            mainPresenter.addNotification(notification);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer, and syncState sets the icon
        // to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The banner comes from Constant.URLBanner, with banner_error shown while loading and if
        // the load fails.
        Picasso.with(mainActivity)
                .load(Constant.URLBanner)
                .placeholder(R.drawable.banner_error)   // optional
                .error(R.drawable.banner_error)      // optional
                .into(banner);

        btnQRCode = (RelativeLayout) findViewById(R.id.btnQRCode);

        btnQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user can open the QR code screen; a guest gets the
                // not-logged-in alert with type 0, which funcitionAlert maps to LoginActivity.
                if( mainPresenter.CheckLogged()){
                    Intent mainIntent = new Intent(MainActivity.this, QRCodeActivity.class);
                    startActivity(mainIntent);
                } else{
                    showAlert2(MainActivity.this, (String) getResources().getText(R.string.title_register_error), "Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", 0);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 500 ms after every resume, so the header is refreshed from the stored user each
        // time the screen returns, not only on creation.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The Handler was built on the main thread, so this already runs there and
                // runOnUiThread executes the block at once.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        avatar = (ImageView) findViewById(R.id.nav_avatar);
                        name = (TextView) findViewById(R.id.nav_name);
                        description = (TextView) findViewById(R.id.nav_description);
                        email = (TextView) findViewById(R.id.nav_email);
                        // The exit item is made visible first and hidden again only for a guest,
                        // so each resume resets it from the current login state.
                        navigationView.getMenu().findItem(R.id.nav_thoat).setVisible(true);

                        // A guest sees no avatar, name, description or email views; a logged-in
                        // user instead loses the nav_title view.
                        if(!mainPresenter.CheckLogged()){
                            avatar.setVisibility(View.GONE);
                            name.setVisibility(View.GONE);
                            description.setVisibility(View.GONE);
                            email.setVisibility(View.GONE);

                            navigationView.getMenu().findItem(R.id.nav_thoat).setVisible(false);
                        } else {
                            findViewById(R.id.nav_title).setVisibility(View.GONE);
                        }


                        // Each field is set only when its value is non-null; a null value leaves
                        // that view's earlier content in place.
                        DataUser user = reloadUser();
                        if (user.getAvatar() != null) {
                            avatar.setImageBitmap(new Util().base64ToBitmap(user.getAvatar()));
                        }
                        if (user.getTen() != null && user.getHo() != null) {
                            // Both parts must be non-null; getHo "A" and getTen "B" give "A B".
                            name.setText(user.getHo() + " " + user.getTen());
                        }
                        if (user.getEmail() != null) {
                            email.setText(user.getEmail());
                        }
                        if (user.getIDChuyenKhoa() != null) {
                            // The stored id becomes a display name through getNameKhoaById.
                            description.setText(getNameKhoaById(user.getIDChuyenKhoa()));
                        }
                    }
                });

            }
        }, 500);


    }


    /**
     * Parses the JSON list from getDm().getKhoa() on each call. It returns the getTenChuyenKhoa of
     * the first entry whose trimmed id equals the trimmed argument, so " 07" matches an entry with
     * id "07 ". With no match or an empty list, the result stays the empty starting name.
     */
    public String  getNameKhoaById(String idKhoa) {
        String nameKhoa = "";
        List<Khoa> khoas = new Gson().fromJson(getDm().getKhoa(), new TypeToken<List<Khoa>>() {}.getType());
        for (Khoa khoa : khoas) {
            if (khoa.getIDChuyenKhoa().trim().equals(idKhoa.trim())) {
                nameKhoa = khoa.getTenChuyenKhoa();
                break;
            }
        }
        return  nameKhoa;
    }

    void initView() {
        btnNewspaper = (LinearLayout) findViewById(R.id.btnNewspaper);
        btnAccount = (LinearLayout) findViewById(R.id.btnAccount);
        btnEvent = (LinearLayout) findViewById(R.id.btnEvent);
        btnInformation = (LinearLayout) findViewById(R.id.btnInformation);
        btnMyEvent = (LinearLayout) findViewById(R.id.btnMyEvent);
        btnSetting = (LinearLayout) findViewById(R.id.btnSetting);
        btnQuetQRCode = (LinearLayout) findViewById(R.id.btnQuetQRCode);
        listNotification = (LinearLayout) findViewById(R.id.lvMainNotification);

        // The scan button is shown only when the role string contains "SCAN" anywhere, as in
        // "ADMIN,SCAN"; otherwise its visibility stays as the layout sets it.
        if (getUser_2().getRole() != null && getUser_2().getRole().contains("SCAN")) {
            btnQuetQRCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caps the banner at five pages: 8 events give pages for the first 5 and sizeImage 5, while 3
     * events give 3 pages. An empty list gets one blank Event appended, so the caller's own list
     * grows to one element and the banner shows a single fallback page.
     */
    private void setPagerImage(List<Event> events) {
        mContainer = (PagerContainer) findViewById(R.id.pager_container);
        pager = mContainer.getViewPager();
        PagerAdapter adapter;
        if (events.size() >= 5) {
            adapter = new ImageMainAdapter(events.subList(0, 5), this);
            sizeImage = 5;
        } else if (events.size() > 0){
            adapter = new ImageMainAdapter(events, this);
            sizeImage = events.size();
        } else {
            events.add(new Event());
            adapter = new ImageMainAdapter(events, this);
            sizeImage = 1;
        }

        pager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every page alive, so pages are not
        // destroyed and rebuilt while the banner slides.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setPageMargin(15);
        pager.setClipChildren(false);
        // Index getCount() is one past the last page, so ViewPager clamps it to the last page; the
        // immediate step in setPageImageSlide then wraps to page 0.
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
        // Restarts the slide timer for the new adapter.
        setPageImageSlide();
    }

    /**
     * Each run cancels the pending step, queues a new one 3000 ms ahead that calls this method
     * again, then moves one page forward. The banner therefore advances every 3 seconds until
     * onDestroy removes the callback; with sizeImage 3 the pages go 0, 1, 2, 0 with a smooth
     * scroll.
     */
    void setPageImageSlide() {
        if (handler == null) {
            handler = new Handler();
        }
        // Removing the old runnable stops a second call, such as a new banner from setPagerImage,
        // from starting a parallel timer chain.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                setPageImageSlide();
            }
        };
        handler.postDelayed(runnable, 3000);
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any page below the last index moves forward by one; the last page, or any index
                // past it, goes back to 0.
                pager.setCurrentItem(pager.getCurrentItem() < ( sizeImage - 1) ? pager.getCurrentItem() + 1 : 0, true);
            }
        });
    }

    /**
     * All seven grid buttons route to onClick, which maps their ids to Menu values.
     */
    void setOnClickListener() {
        btnNewspaper.setOnClickListener(this);
        btnAccount.setOnClickListener(this);
        btnEvent.setOnClickListener(this);
        btnInformation.setOnClickListener(this);
        btnMyEvent.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnQuetQRCode.setOnClickListener(this);
    }

    void initTitle() {
        hideActivityBar();
    }

    /**
     * An open drawer is closed first; back leaves the screen only when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Grid and drawer choices both pass through here to the presenter; the goPage methods below
     * are the View callbacks for the Menu values.
     */
    public void selectMenu(IMain.Menu type) {
        mainPresenter.selectMenu(type);
    }

    /**
     * Newspaper is the only goPage destination with no login check.
     */
    @Override
    public void goPageNewspaper() {
        Intent mainIntent = new Intent(this, NewspaperActivity.class);
        startActivity(mainIntent);
    }

    @Override
    public void goPageMedicalInformation() {
        // Guests get the not-logged-in alert with type 0 instead; the same check and alert guard
        // the event, my event, account, scan and setting pages below.
        if(mainPresenter.CheckLogged()){
            Intent mainIntent = new Intent(this, ListMedicaInformationActivity.class);
            startActivity(mainIntent);
        } else{
            showAlert2(this, (String) getResources().getText(R.string.title_register_error), "Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", 0);
        }

    }

    @Override
    public void goPageEvent() {
        if( mainPresenter.CheckLogged()) {
            Intent mainIntent = new Intent(this, EventActivity.class);
            startActivity(mainIntent);
        } else{
            showAlert2(this, (String) getResources().getText(R.string.title_register_error), "Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", 0);
        }
    }

    @Override
    public void goPageMyEvent() {
        if( mainPresenter.CheckLogged()) {
            Intent mainIntent = new Intent(this, MyEventActivity.class);
            startActivity(mainIntent);
        } else{
            showAlert2(this, (String) getResources().getText(R.string.title_register_error), "Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", 0);
        }
    }

    @Override
    public void goPageAccount() {
        if( mainPresenter.CheckLogged()) {
            Intent mainIntent = new Intent(this, AccountActivity.class);
            startActivity(mainIntent);
        } else{
            showAlert2(this, (String) getResources().getText(R.string.title_register_error), "Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", 0);
        }
    }

    @Override
    public void goPageScanQRCode() {
        if( mainPresenter.CheckLogged()) {
            Intent mainIntent = new Intent(this, ScanQRCodeActivity.class);
            startActivity(mainIntent);
        } else{
            showAlert2(this, (String) getResources().getText(R.string.title_register_error), "Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", 0);
        }
    }

    @Override
    public void goPageSetting() {
        if( mainPresenter.CheckLogged()) {
            Intent mainIntent = new Intent(this, SettingActivity.class);
            startActivity(mainIntent);
        } else{
            showAlert2(this, (String) getResources().getText(R.string.title_register_error), "Bạn chưa đăng nhập. Xin đăng nhập để thực hiện chức năng.", 0);
        }
    }

    /**
     * Rebuilds the list on each call and shows at most the first 5 notifications, so 8 give rows 0
     * to 4 and 0 give an empty list. Even rows use colorBackGroundWhite and odd rows
     * colorBackGround. Each row shows the drawable named "huyhoinghi", the message text and the
     * time formatted by Util.convertTimeLong.
     */
    @Override
    public void updateNotification(List<Notification> notifications) {
        // Clearing first keeps repeated calls from leaving old rows under the new ones.
        listNotification.removeAllViews();
        int size = notifications.size();
        if(size > 5){
            size = 5;
        }
        for(int i=0; i<size; i++){
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With no parent given, the item's root layout attributes are not applied; the row is
            // attached by addView at the end of the loop.
            View rowViewGroupMenu = inflater.inflate(R.layout.main_notification_item, null);
            LinearLayout llQuestion = (LinearLayout) rowViewGroupMenu.findViewById(R.id.llQuestion);
            if(i % 2 == 0){
                llQuestion.setBackgroundColor(getResources().getColor(R.color.colorBackGroundWhite));
            } else{
                llQuestion.setBackgroundColor(getResources().getColor(R.color.colorBackGround));
            }
            ImageView image = (ImageView) rowViewGroupMenu.findViewById(R.id.ivQuestionAvatar);
            int resID = getResources().getIdentifier("huyhoinghi", "drawable", getPackageName());
            image.setImageResource(resID);
            TextView tvQuestionContent = (TextView) rowViewGroupMenu.findViewById(R.id.tvQuestionContent);
            tvQuestionContent.setText(notifications.get(i).getTextMessage());
            TextView tvQuestionTime = (TextView) rowViewGroupMenu.findViewById(R.id.tvQuestionTime);
            tvQuestionTime.setText(new Util().convertTimeLong(notifications.get(i).getTimeLong()));
            listNotification.addView(rowViewGroupMenu);
        }
    }


    /**
     * setPagerImage may append a blank Event to this same list when it is empty.
     */
    @Override
    public void loadEvent(List<Event> event) {
        setPagerImage(event);
    }

    /**
     * Maps the seven grid button ids to Menu values; any other id falls through the switch with no
     * effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAccount:
                selectMenu(IMain.Menu.ACCOUNT);
                break;
            case R.id.btnEvent:
                selectMenu(IMain.Menu.EVENT);
                break;
            case R.id.btnInformation:
                selectMenu(IMain.Menu.MEDICALINFORMATION);
                break;
            case R.id.btnMyEvent:
                selectMenu(IMain.Menu.MYEVENT);
                break;
            case R.id.btnNewspaper:
                selectMenu(IMain.Menu.NEWSPAPER);
                break;
            case R.id.btnQuetQRCode:
                selectMenu(IMain.Menu.SCANQRCODE);
                break;
            case R.id.btnSetting:
                selectMenu(IMain.Menu.SETTING);
                break;
        }
    }

    /**
     * Drawer items either map to a Menu value as the grid buttons do, or open a screen directly.
     * Every path ends by closing the drawer and returning true, which marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_tintuc) {
            selectMenu(IMain.Menu.NEWSPAPER);
        } else if (id == R.id.nav_yhoc) {
            selectMenu(IMain.Menu.MEDICALINFORMATION);
        }  else if (id == R.id.nav_sukien) {
            selectMenu(IMain.Menu.EVENT);
        } else if (id == R.id.nav_sukiencuatoi) {
            selectMenu(IMain.Menu.MYEVENT);
        } else if (id == R.id.nav_tk) {
            selectMenu(IMain.Menu.ACCOUNT);
        } else if (id == R.id.nav_caidat) {
            selectMenu(IMain.Menu.SETTING);
        } else if (id == R.id.nav_thoat) {
            // Logout deletes every stored DataUser row, opens LoginActivity, and finishes this
            // screen so back does not return to it.
            mainActivity.getDaoSession().getDataUserDao().deleteAll();
            Intent mainIntent = new Intent(mainActivity, LoginActivity.class);
            mainActivity.startActivity(mainIntent);
            mainActivity.finish();
        } else if (id == R.id.nav_lienhe) {
            Intent mainIntent = new Intent(this, LienHeActivity.class);
            startActivity(mainIntent);
        } else if (id == R.id.nav_huongdan) {
            Intent mainIntent = new Intent(this, MedicalInformationActivity.class);
            // The guide reuses MedicalInformationActivity, with the file name huongdan.pdf, the
            // HuongDan flag and a title as extras.
            mainIntent.putExtra("url", "huongdan.pdf");
            mainIntent.putExtra("HuongDan", true);

            mainIntent.putExtra("title", "Hướng Dẫn");
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);
        } else if (id == R.id.nav_dksudung) {
            Intent mainIntent = new Intent(this, DieuKhoanActivity.class);
            startActivity(mainIntent);
        } else if (id == R.id.nav_lsk) {
            Intent mainIntent = new Intent(this, MedicalInformationActivity.class);
            // The event schedule reuses the same activity, with Constant.URLLichSuKien as its url
            // extra.
            mainIntent.putExtra("url", Constant.URLLichSuKien);
            mainIntent.putExtra("title", "Lịch Sự Kiện");
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Type 0, passed by every not-logged-in alert in this class, opens LoginActivity; any other
     * type does nothing.
     */
    @Override
    public void funcitionAlert(int type) {
        if (type == 0) {
            Intent mainIntent = new Intent(this, LoginActivity.class);
            startActivity(mainIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner slide, which would otherwise go on holding this screen.
        if (handler != null) handler.removeCallbacks(runnable);
    }
}
