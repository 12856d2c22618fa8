package com.zalnolix.hnht.Entity.User;

/**
 * Request body naming the account's email, for a new password or for its login details.
 */
public class ForgotPasswordReq {
    String email;

    public ForgotPasswordReq(String email) {
        this.email = email;
    }
}
