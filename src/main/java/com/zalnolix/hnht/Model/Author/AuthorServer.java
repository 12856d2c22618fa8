/*
 * Login, version, password, check-in, activation and code-mail requests go through IAPIAuthor and
 * UtilServer.execute on the calling thread. Most of them return only the reply's message or
 * version string. GeInfo differs: it reads the local store through Global.mDaoSession instead of
 * the network, so that session must be set up before the call.
 */
package com.zalnolix.hnht.Model.Author;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.Event.CheckInEvent;
import com.zalnolix.hnht.Entity.User.ChangePasswordReq;
import com.zalnolix.hnht.Entity.User.CheckInReq;
import com.zalnolix.hnht.Entity.User.ForgotPasswordReq;
import com.zalnolix.hnht.Entity.User.SendCode;
import com.zalnolix.hnht.Entity.User.UserLogin;
import com.zalnolix.hnht.Entity.User.UserToken;
import com.zalnolix.hnht.Entity.User.ValidateUser;
import com.zalnolix.hnht.Model.Util.UtilServer;
import com.zalnolix.hnht.Util.Global;

import java.io.IOException;
import java.util.List;

/**
 * Runs the auth endpoints of IAPIAuthor synchronously; call it off the main thread.
 */
public class AuthorServer implements IAuthorServer {
    /**
     * This field must stay above api, whose initializer uses it; field initializers run in textual
     * order.
     */
    private UtilServer utilServer = new UtilServer();
    private IAPIAuthor api = utilServer.createRetrofitService(IAPIAuthor.class);

    /**
     * The signed-in user stored at key 1, or null.
     */
    @Override
    public DataUser GeInfo() {
        return Global.mDaoSession.getDataUserDao().load(1L);
    }

    @Override
    public UserToken Login(String user, String pass) throws IOException {
        // The credentials are sent as given, and the token is returned without being stored here.
        return utilServer.execute(api.Login(new UserLogin(user, pass)));
    }

    @Override
    public String getVersion() throws IOException {
        return utilServer.execute(api.GetVersion()).version;
    }

    @Override
    public String changePassword(String id, String password, String newpassword) throws IOException {
        // The user id is passed to the endpoint beside the body, which carries both the current
        // and the new password.
        return utilServer.execute(api.ChangePassWord(new ChangePasswordReq(password, newpassword), id)).message;
    }

    @Override
    public String createAccountPassword(ForgotPasswordReq ForgotPasswordInfo) throws IOException {
        // Takes the same email-only body as forgotPassword but calls a different endpoint.
        return utilServer.execute(api.createAccountPassword(ForgotPasswordInfo)).message;
    }

    @Override
    public String CheckIn(CheckInReq info) throws IOException {
        return utilServer.execute(api.CheckIn(info)).message;
    }

    @Override
    public List<CheckInEvent> GetEventCheckIn(CheckInReq info) throws IOException {
        // Unlike CheckIn, this returns the parsed list rather than a message.
        return utilServer.execute(api.GetEventCheckIn(info));
    }

    @Override
    public String forgotPassword(ForgotPasswordReq ForgotPasswordInfo) throws IOException {
        return utilServer.execute(api.forgotPassword(ForgotPasswordInfo)).message;
    }

    @Override
    public String validateUser(ValidateUser info) throws IOException {
        return utilServer.execute(api.validateUser(info)).message;
    }

    @Override
    public String reSendMail(SendCode info) throws IOException {
        return utilServer.execute(api.Sendcode(info)).message;
    }
}
