/*
 * Keeps a reference to the LoginPinActivity that created it in onCreate.
 */
package com.zalnolix.hnht.VP.LoginPin;

public class LoginPinPresenter implements ILoginPin.Presenter {
    private LoginPinActivity mLoginPinActivity;
    public LoginPinPresenter(LoginPinActivity loginPinActivity){
        mLoginPinActivity = loginPinActivity;
    }

}
