/*
 * Request body naming the user for check-in and check-in event lookups.
 */
package com.zalnolix.hnht.Entity.User;

public class CheckInReq {
    String idUser;

    public CheckInReq(String idUser) {
        this.idUser = idUser;
    }
}
