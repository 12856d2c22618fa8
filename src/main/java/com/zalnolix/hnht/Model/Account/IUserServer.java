/*
 * Blocking account operations matching IAPIAccount's calls, returning unwrapped results and
 * reporting network failures as IOException.
 */
package com.zalnolix.hnht.Model.Account;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.Event.ThongKeModal;
import com.zalnolix.hnht.Entity.Event.ThongKeRes;
import com.zalnolix.hnht.Entity.User.AccountCreate;
import com.zalnolix.hnht.Entity.User.AccountCreateRes;

import java.io.IOException;
import java.util.List;

public interface IUserServer {

    AccountCreateRes create(AccountCreate info) throws IOException;

    List<String> findUser(AccountCreate info) throws IOException;

    /**
     * Returns a string instead of the Message body and takes no separate id parameter.
     */
    String update(DataUser info) throws IOException;

    ThongKeRes Thongke(ThongKeModal modal, String idKhach) throws IOException;

}
