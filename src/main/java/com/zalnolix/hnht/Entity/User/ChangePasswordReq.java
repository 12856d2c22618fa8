package com.zalnolix.hnht.Entity.User;

/**
 * Password change request body: the current password and the new one.
 */
public class ChangePasswordReq {
    String password;
    String newpassword;

    public ChangePasswordReq(String password, String newpassword) {
        this.password = password;
        this.newpassword = newpassword;
    }
}
