package com.zalnolix.hnht.Entity.Event;

/**
 * One catalogue entry offered by the profile pickers: the name shown and the id stored.
 */
public class AccountInfo {
    private String name;
    private String id;

    public AccountInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
