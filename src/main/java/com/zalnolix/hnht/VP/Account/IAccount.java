/*
 * Contract between the account screen and its presenter: the presenter builds the menu entries and
 * performs logout, and the view displays the entries it is given.
 */
package com.zalnolix.hnht.VP.Account;

import com.zalnolix.hnht.Entity.User.AccountMenu;

import java.util.List;

public interface IAccount {
    interface View{
        void loadAccountMenu(List<AccountMenu> accountMenus);
    }
    interface Presenter{
        void initAccountMenus();
        void logout();
    }
}
