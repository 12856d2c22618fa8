/*
 * Login screen that checks both fields are filled, hands the credentials to PresenterLogin and
 * reacts to its answer. On success the presenter first calls UpdateUserData, which keeps the token
 * in one database row with id 1, and then LoginSuccess opens the main screen. Failures arrive as
 * codes that LoginFail maps to alerts. The unactivated-account alert uses type 1, which
 * funcitionAlert turns into a move to the password confirmation screen carrying the typed email.
 * The remaining buttons open registration or password recovery, or go back, and an eye icon
 * toggles password visibility.
 */
package com.zalnolix.hnht.VP.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.VP.ConfirmPassword.ConfirmPasswordActivity;
import com.zalnolix.hnht.VP.ForgotPassword.ForgotPasswordActivity;
import com.zalnolix.hnht.VP.Main.MainActivity;
import com.zalnolix.hnht.VP.Register.RegisterActivity;

public class LoginActivity extends MyActivity implements ILogin.View {

    @BindView(R.id.etUser)
    EditText etUser;
    @BindView(R.id.etPass)
    EditText etPass;
    @BindView(R.id.ivViewPassword)
    ImageView ivViewPassword;


    PresenterLogin presenterLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_act);
        ButterKnife.bind(this);
        presenterLogin = new PresenterLogin(this);
        hideActivityBar();
    }

    @OnClick(R.id.btn_login)
    public void Login() {
        // The email is checked before the password, so when both are empty only the email alert
        // appears. Text is not trimmed, so a single space counts as filled.
        if (etUser.getText().toString().length() == 0) {
            showAlert(this,
                    (String) (getResources().getText(R.string.title_register_error)), "Xin nhập Email", 0);
        } else if (etPass.getText().toString().length() == 0) {
            showAlert(this,
                    (String) (getResources().getText(R.string.title_register_error)), "Xin nhập Mật khẩu", 0);
        } else {
            presenterLogin.CheckLogin(etUser.getText().toString(), etPass.getText().toString());
        }
    }

    @OnClick(R.id.btnMain)
    public void btnMain(){
        // This goes back to the previous screen; it does not start MainActivity.
        super.onBackPressed();
    }

    @OnClick(R.id.btnForgotPassword)
    public void ForgotPassword(){
        Intent mainIntent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(mainIntent);
    }

    @OnClick(R.id.ivViewPassword)
    public void ShowPassword() {
        // TYPE_CLASS_TEXT alone means the password is currently visible. Any other input type
        // counts as hidden, so a tap from any other state reveals the text.
        if (etPass.getInputType() == InputType.TYPE_CLASS_TEXT) {
            etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivViewPassword.setImageResource(R.drawable.login_show_password);
            //Ẩn/hiện mật khẩu
            etPass.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            etPass.setInputType(InputType.TYPE_CLASS_TEXT);
            etPass.setTransformationMethod(null);
            ivViewPassword.setImageResource(R.drawable.login_hide_password);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the typed
        // text.
        etPass.setSelection(etPass.getText().length());
    }

    @OnClick(R.id.btnRegister)
    public void LoginRegister() {
        Intent mainIntent = new Intent(this, RegisterActivity.class);
        startActivity(mainIntent);
    }

    @Override
    public void LoginSuccess() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // If a MainActivity is already in the task, CLEAR_TOP closes the screens above it, this
        // one included, instead of stacking a second copy.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    @Override
    public void UpdateUserData(String token) {
        try {
            // Only row 1 is ever read or written here, so this code keeps a single token that each
            // login overwrites; a null result means no token has been saved yet.
            DataUser dataUser = Global.mDaoSession.getDataUserDao().load(1L);
            if(dataUser == null) {
                Global.mDaoSession.getDataUserDao().insert(new DataUser(1L, token));
            }
            else{
                Global.mDaoSession.getDataUserDao().update(new DataUser(1L, token));
            }
        }catch (Exception ex){
            // Any exception from the load, insert or update leads to one more insert attempt.
            Global.mDaoSession.getDataUserDao().insert(new DataUser(1L, token));
        }
    }

    @Override
    public void funcitionAlert(int type) {
        super.funcitionAlert(type);
        // Only the NOT_ACTIVATION alert below passes type 1, so only that alert leads to the
        // confirmation screen, with the email in the "email" extra.
        if(type == 1){
            Intent mainIntent = new Intent(this, ConfirmPasswordActivity.class);
            mainIntent.putExtra("email", etUser.getText().toString());
            startActivity(mainIntent);
        }
    }

    @Override
    public void LoginFail(String error) {
        // PresenterLogin supplies the server's message field as the code. Any other text,
        // including the presenter's own network and retry messages, falls through to the generic
        // internet alert at the end.
        if(error.equals("EMAIL_WRONG")){
            showAlert(this,
                    (String) (getResources().getText(R.string.title_register_error)), "Email của bạn chưa đúng.", 0);
        }
        else if(error.equals("PASSWORD_WRONG")){
            showAlert(this,
                    (String) (getResources().getText(R.string.title_register_error)), "Mật khẩu của bạn chưa đúng.", 0);
        }
        else if(error.equals("NOT_ACTIVATION")){
            showAlert(this,
                    "Không thể đăng nhập", "Tài khoản của bạn chưa được kích hoạt. Vui lòng kích hoạt để xác minh tài khoản trước khi sử dụng.", 1);
        }
        else if(error.equals("NOT_A_LOGIN_ACCOUNT")){
            // NOT_A_LOGIN_ACCOUNT shows the same wrong-password text as PASSWORD_WRONG.
            showAlert(this,
                    (String) (getResources().getText(R.string.title_register_error)), "Mật khẩu của bạn chưa đúng.", 0);
        }
        else{
            showAlert(this,
                    (String)(getResources().getText(R.string.title_register_error)),
                    (String)(getResources().getText(R.string.alert_internet_fail)), 0);
        }

    }
}
