/*
 * Contract for the forgot-password flow: the presenter takes an email, and the view gets success
 * or a failure message.
 */
package com.zalnolix.hnht.VP.ForgotPassword;

public interface IForgotPassword {
    interface  Presenter {
        void forgotPassword(String email);
    }
    interface  View{
        void forgotPasswordFail(String message);
        void forgotPasswordSuccess();
    }
}
