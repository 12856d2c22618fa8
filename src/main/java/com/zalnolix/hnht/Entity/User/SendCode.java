/*
 * Request body giving the email address that a code is sent to.
 */
package com.zalnolix.hnht.Entity.User;

public class SendCode {

    String email;

    public SendCode(String email) {
        this.email = email;
    }
}
