package com.zalnolix.hnht.Entity.User;

/**
 * One row of the account menu; the icon code also picks the screen AccountAdapter opens.
 */
public class AccountMenu {
    private int icon;
    private String name;

    public AccountMenu(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
