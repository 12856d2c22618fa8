/*
 * Screen where a user asks for a new password by email. Submit trims the text and passes it to
 * ForgotPasswordPresenter, which calls back forgotPasswordSuccess or forgotPasswordFail. Success
 * raises an alert of type 1, which funcitionAlert handles by opening LoginActivity and closing
 * this screen. Failures use type 0, which gets only the base handling. The register link opens
 * RegisterActivity and also closes this screen.
 */
package com.zalnolix.hnht.VP.ForgotPassword;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.VP.Login.LoginActivity;
import com.zalnolix.hnht.VP.Register.RegisterActivity;

public class ForgotPasswordActivity extends MyActivity implements IForgotPassword.View {
    ForgotPasswordPresenter mForgotPasswordPresenter;
    @BindView(R.id.etEmail)  EditText etEmail;
    @OnClick(R.id.tvRegister)
    public void ForgotPasswordRegister() {
        Intent mainIntent = new Intent(this,RegisterActivity.class);
        this.startActivity(mainIntent);
        finish();
    }
    @OnClick(R.id.btnSubmit)
    public void onClickSubmit(){
        // Because of the trim, an email made only of spaces reaches the presenter as empty and is
        // rejected there without a server call.
        mForgotPasswordPresenter.forgotPassword(etEmail.getText().toString().trim());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_act);
        ButterKnife.bind(this);
        // The presenter keeps this activity for all its callbacks.
        mForgotPasswordPresenter = new ForgotPasswordPresenter(this);
        hideActivityBar();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }
    @Override
    public void forgotPasswordFail(String message) {
        // The server's EMAIL_WRONG gets its readable text; any other cause is shown as given.
        this.showAlert(this,(String) this.getResources().getText(R.string.title_register_error),message.equals("EMAIL_WRONG") ? "Email của bạn chưa đúng." : message,0);
    }

    @Override
    public void funcitionAlert(int type) {
        // The base handling runs first for every type; only type 1, raised by
        // forgotPasswordSuccess, also moves to the login screen.
        super.funcitionAlert(type);
        if(type==1){
            Intent mainIntent = new Intent(this,LoginActivity.class);
            this.startActivity(mainIntent);
            finish();
        }
    }

    @Override
    public void forgotPasswordSuccess() {
        this.showAlert(this,(String) this.getResources().getText(R.string.title_register_success),"Mật khẩu mới của bạn đã được gửi về email.",1);
    }
}
