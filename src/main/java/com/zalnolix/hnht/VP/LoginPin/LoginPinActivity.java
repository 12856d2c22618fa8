/*
 * Sets up the login_pin_act screen, binds its views with ButterKnife, creates a LoginPinPresenter
 * that holds this activity, then hides the activity bar.
 */
package com.zalnolix.hnht.VP.LoginPin;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

public class LoginPinActivity extends MyActivity implements ILoginPin.View {
    LoginPinPresenter mLoginPinPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_pin_act);
        ButterKnife.bind(this);
        mLoginPinPresenter = new LoginPinPresenter(this);
        hideActivityBar();
    }

    /**
     * Goes straight to the inherited back handling.
     */
    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }
}
