/*
 * Carries the email and password exactly as given; nothing here trims or checks them.
 */
package com.zalnolix.hnht.Entity.User;

/**
 * Login request body.
 */
public class UserLogin {
    String email;
    String password;

    public UserLogin(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
