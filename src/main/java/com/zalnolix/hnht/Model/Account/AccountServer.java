/*
 * Each method builds one IAPIAccount call and runs it through UtilServer.execute on the calling
 * thread. It returns the parsed body, and any IOException passes to the caller.
 */
package com.zalnolix.hnht.Model.Account;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.Event.ThongKeModal;
import com.zalnolix.hnht.Entity.Event.ThongKeRes;
import com.zalnolix.hnht.Entity.User.AccountCreate;
import com.zalnolix.hnht.Entity.User.AccountCreateRes;
import com.zalnolix.hnht.Model.Util.UtilServer;

import java.io.IOException;
import java.util.List;

/**
 * Runs the account endpoints of IAPIAccount synchronously; call it off the main thread.
 */
public class AccountServer implements IUserServer {
    /**
     * This field must be declared before api. Field initializers run in textual order, so api's
     * initializer would otherwise see a null utilServer.
     */
    private UtilServer utilServer = new UtilServer();
    private IAPIAccount api = utilServer.createRetrofitService(IAPIAccount.class);

    @Override
    public AccountCreateRes create(AccountCreate info) throws IOException {
        return utilServer.execute(api.CreateAccount(info));
    }

    @Override
    public List<String> findUser(AccountCreate info) throws IOException {
        return utilServer.execute(api.FindUser(info));
    }

    /**
     * Sends the whole record to the account's IDKhach.
     */
    @Override
    public String update(DataUser info) throws IOException {
        // Only the reply's message text comes back, so the caller gets no updated record.
        return utilServer.execute(api.UpdateAccount(info, info.getIDKhach())).message;
    }

    @Override
    public ThongKeRes Thongke(ThongKeModal modal, String idKhach) throws IOException {
        return utilServer.execute(api.Thongke(modal, idKhach));
    }
}
