/*
 * Holds one row of the account table, whose only column is the generated id; a null id means the
 * row has not been inserted yet.
 */
package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "account".
 */
public class DataAccount {

    private Long id;

    public DataAccount() {
    }

    public DataAccount(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
