/*
 * Request body pairing an email with the action code used for user validation.
 */
package com.zalnolix.hnht.Entity.User;

public class ValidateUser {



    public String actionCode;
    public String email;

    public ValidateUser(String email, String actionCode) {
        this.actionCode =actionCode;
        this.email = email;
    }
}
