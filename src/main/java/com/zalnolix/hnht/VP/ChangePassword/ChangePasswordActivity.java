/*
 * Screen for changing the account password. It binds three password inputs and, on button click,
 * sends their trimmed text with the current user's id to ChangePasswordPresenter. The outcome is
 * shown in an alert. The presenter is created in onCreate and disposed in onDestroy, so pending
 * requests end with the screen.
 */
package com.zalnolix.hnht.VP.ChangePassword;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

public class ChangePasswordActivity extends MyActivity implements IChangePassword.View {
    @BindView(R.id.change_current_password) EditText change_current_password;
    @BindView(R.id.change_new_password) EditText change_new_password;
    @BindView(R.id.change_renew_password) EditText change_renew_password;

    ChangePasswordPresenter mChangePasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_act);
        ButterKnife.bind(this);
        getSupportActionBar().setElevation(0);
        mChangePasswordPresenter = new ChangePasswordPresenter(this);
        initTitle();
    }

    void initTitle() {
        hideAllTitle();
        setTitleLeft("Đổi mật khẩu");
        showTitleLeft();
        showButtonBack();
    }


    @OnClick(R.id.btnChangePass)
    public void btnChangePass() {
        // Text is trimmed before sending, so an input of only spaces reaches the presenter as
        // empty and fails its checks.
        mChangePasswordPresenter.ChangePassword(change_current_password.getText().toString().trim(), change_new_password.getText().toString().trim(), change_renew_password.getText().toString().trim(), getUser_2().getIDKhach());
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    @Override
    public void funcitionAlert(int type) {
        // Type 1 is what ChangePassSuccess passes to showAlert; other types, such as the 0 used
        // for errors, leave the screen open.
        if (type == 1) {
            onBackPressed();
        }
    }

    @Override
    public void ChangePassError(String message) {
        // The server code PASSWORD_WRONG is replaced by readable text, and any other message is
        // shown as it arrived.
        if(message.equals("PASSWORD_WRONG")) {
            message = "Mật khẩu cũ của bạn chưa đúng";
        }
        showAlert(this, "Thông báo", message, 0);
    }

    @Override
    public void ChangePassSuccess() {
        showAlert(this, "Thông báo", "Cập nhật mật khẩu thành công", 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so that a late response does not call ChangePassSuccess or
        // ChangePassError on a destroyed screen.
        mChangePasswordPresenter.dispose();
    }
}
