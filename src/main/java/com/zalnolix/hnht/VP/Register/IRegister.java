/*
 * Register contract: the presenter submits an account or asks for a mailed password, and the view
 * hears success or failure.
 */
package com.zalnolix.hnht.VP.Register;

import com.zalnolix.hnht.Entity.User.AccountCreate;

public interface IRegister {

    interface View{
    void RegisterSuccess();
    void RegisterFail(String mess);
    }

    interface Presenter{
        void Resiter(AccountCreate accountCreate);
        void createAccountPassword(String email);
    }
}
