/*
 * Account screen. It binds its views, asks AccountPresenter to build the menu, which comes back
 * through loadAccountMenu, and shows the installed version name. On every resume it reads the
 * stored user again and fills in the avatar, the name with its degree prefix and the specialty.
 * Logout asks for confirmation with a two-button alert, and OK reaches funcitionAlert, which hands
 * the work to the presenter.
 */
package com.zalnolix.hnht.VP.Account;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.DM.Khoa;
import com.zalnolix.hnht.Entity.User.AccountMenu;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.Util.Util;

import java.lang.reflect.Type;
import java.util.List;

public class AccountActivity extends MyActivity implements IAccount.View{
    AccountAdapter mAdapter;
    @BindView(R.id.lvAccountMenu)
    ListView mListView;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R.id.tvAccountDescription)
    TextView tvAccountDescription;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    AccountPresenter accountPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_act);
        // Binding must follow setContentView so that the annotated fields find their views.
        ButterKnife.bind(this);
        this.getSupportActionBar().setElevation(0);
        accountPresenter =  new AccountPresenter(this);
        // The presenter calls loadAccountMenu synchronously, so mListView has to be bound before
        // this line.
        accountPresenter.initAccountMenus();
        initTitle();
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            tvVersion.setText("Phiên bản " + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads a fresh row rather than the cached user, so edits saved on other screens appear on
     * return. The name is set only when both parts exist; with no degree id, HHHV stays "" and the
     * text starts with a space.
     */
    public void initForm(){
        DataUser user = this.reloadUser();
        //Bitmap
        String HHHV = "";
        if(user.getAvatar() != null){
            ivAvatar.setImageBitmap(new Util().base64ToBitmap(user.getAvatar()));
        }
        if(user.getIdHHHV() != null){
            HHHV = this.getNameHocViById(user.getIdHHHV());
        }
        if(user.getTen() != null && user.getHo() != null){
            tvAccountName.setText(HHHV + " " + user.getHo() + " " + user.getTen());
        }
        if(user.getIDChuyenKhoa() != null){
            tvAccountDescription.setText(this.getNameKhoaById(user.getIDChuyenKhoa()));
        }
    }
    /**
     * Looks up the specialty with the same trimmed first-match rule as the inherited
     * getNameChuyenKhoaById, and returns "" when nothing matches.
     */
    public String getNameKhoaById(String idKhoa){
        Gson gson = new Gson();
        Type type = new TypeToken<List<Khoa>>(){}.getType();
        List<Khoa> cqs = gson.fromJson(getDm().getKhoa(),type);
        for(Khoa k : cqs){
            if(k.getIDChuyenKhoa().trim().equals(idKhoa.trim())){
                return k.getTenChuyenKhoa();
            }
        }
        return "";
    }
    @OnClick(R.id.btnLogout)
    public void Logout(){
        showAlert2(this,(String)getResources().getText(R.string.logout),(String)getResources().getText(R.string.alert_logout),0);
    }
    @Override
    protected void onResume() {
        initForm();
        super.onResume();
    }
    @Override
    public void funcitionAlert(int type) {
        super.funcitionAlert(type);
        accountPresenter.logout();
    }
    void initTitle(){
        hideAllTitle();
        setTitleLeft("Tài Khoản");
        showTitleLeft();
        showButtonBack();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    @Override
    public void loadAccountMenu(List<AccountMenu> accountMenus) {
        // The adapter receives the base context rather than the activity, which is why its click
        // handlers set FLAG_ACTIVITY_NEW_TASK, as Android requires when an activity is started
        // from a non-activity context.
        mAdapter = new AccountAdapter(getBaseContext(), accountMenus);
        mListView.setAdapter(mAdapter);
    }
}
