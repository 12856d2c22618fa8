/*
 * Login response body carrying the token string returned by the server.
 */
package com.zalnolix.hnht.Entity.User;

public class UserToken {

    public  String token;

    public UserToken(String token) {
        this.token = token;
    }
}
