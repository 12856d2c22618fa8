/*
 * Screen that activates a new account. onCreate binds the views, creates the presenter and reads
 * the email from the intent. The confirm and resend buttons pass that email, plus the trimmed code
 * for confirm, to ConfirmPasswordPresenter. The presenter answers through validateSuccess,
 * validateFail or reSendMailSuccess, each of which shows an alert. Only the success alert uses
 * type 1, and funcitionAlert acts on that type alone.
 */
package com.zalnolix.hnht.VP.ConfirmPassword;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.VP.Login.LoginActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Account activation: the guest types the code mailed to the "email" extra, or asks for a new one.
 */
public class ConfirmPasswordActivity extends MyActivity implements IConfirmPassword.View {
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.etCode)
    EditText etCode;

    ConfirmPasswordPresenter mConfirmPasswordPresenter;
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_password_act);
        // Views must be bound before tvEmail is used below.
        ButterKnife.bind(this);
        mConfirmPasswordPresenter = new ConfirmPasswordPresenter(this);
        // Without the extra, email is null and the prompt below shows the text null.
        email = getIntent().getStringExtra("email");
        tvEmail.setText("Nhập mã kích hoạt đã được gửi đến " + email);
        initTitle();
    }

    void initTitle() {
        hideAllTitle();
        setTitleLeft("Kích Hoạt Tài Khoản");
        showTitleLeft();
        showButtonBack();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.btnConfirm)
    public void Confirm() {
        // Trimming turns a code of only spaces into an empty one, which the presenter refuses
        // before any request.
        mConfirmPasswordPresenter.validateUser(email, etCode.getText().toString().trim());
    }

    @OnClick(R.id.btnResend)
    public void ReSendMail() {
        mConfirmPasswordPresenter.reSendMail(email);
    }

    @Override
    public void validateSuccess() {
        showAlert(this, (String) getResources().getText(R.string.title_register_success), "Tài khoản của bạn đã được kích hoạt. Xin đăng nhập.", 1);
    }

    @Override
    public void validateFail(String message) {
        // The two known server codes become readable messages. Any other text, such as the
        // presenter's network or retry text, is shown as is.
        if (message.equals("CODE_WRONG")) {
            message = "Mã kích hoạt của bạn chưa đúng.";
        } else if (message.equals("EMAIL_WRONG")) {
            message = "Email của bạn chưa đúng.";
        }
        // Type 0 keeps the user on this screen to retry.
        showAlert(this, (String) getResources().getText(R.string.title_register_error), message, 0);
    }

    @Override
    public void reSendMailSuccess() {
        showAlert(this, (String) getResources().getText(R.string.title_register_success), "Mã kích hoạt mới đã được gửi đến email của bạn.", 0);
    }

    /**
     * Only the success alert (type 1) moves on, to login.
     */
    @Override
    public void funcitionAlert(int type) {
        if (type == 1) {
            Intent mainIntent = new Intent(this, LoginActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses a LoginActivity already in the back stack and closes
            // the activities above it.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
        }
    }
}
