/*
 * Response body of account creation, exposing the created user under data.
 */
package com.zalnolix.hnht.Entity.User;

import com.zalnolix.hnht.Entity.DB.DataUser;

public class AccountCreateRes {

    public DataUser data;

}
