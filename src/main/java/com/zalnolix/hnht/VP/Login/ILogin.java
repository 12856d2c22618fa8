/*
 * Contract for the login screen: the presenter checks the credentials, and the view stores the
 * returned token and reacts to success or to a failure code.
 */
package com.zalnolix.hnht.VP.Login;

public interface ILogin {
    interface View {
        void LoginSuccess();
        void LoginFail(String error);
        void UpdateUserData(String token);
    }

    interface Presenter {
        void CheckLogin(final String username, final String password);
    }


}
