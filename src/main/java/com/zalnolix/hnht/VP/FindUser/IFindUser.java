/*
 * Contract for the find-user screen: the presenter starts lookups and password mail, and the view
 * receives results, errors and a chosen email.
 */
package com.zalnolix.hnht.VP.FindUser;

import com.zalnolix.hnht.Entity.User.AccountCreate;

import java.util.List;

public interface IFindUser {
    interface  Presenter {
        void FindUser(AccountCreate accountCreate);
        void createAccountPassword(String email);

    }
    interface  View{
        void loadFindUser(List<String> result);
        void loadFindUserError();
        void accessMail(String email);
    }
}
