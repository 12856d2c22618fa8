/*
 * Pairs the password screen, which receives success or an error text, with a presenter that takes
 * inputs and a user id.
 */
package com.zalnolix.hnht.VP.ChangePassword;

public interface IChangePassword {
    interface View {
        void ChangePassSuccess();
        void ChangePassError(String message);
    }
    interface Presenter {
        void ChangePassword(String currentPass, String newPass, String reNewPass, String id);
    }
}
