/*
 * Blocking authentication operations that mirror IAPIAuthor's calls. Login yields a UserToken,
 * most others yield a reply string, and I/O failures surface as IOException.
 */
package com.zalnolix.hnht.Model.Author;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.Event.CheckInEvent;
import com.zalnolix.hnht.Entity.User.CheckInReq;
import com.zalnolix.hnht.Entity.User.ForgotPasswordReq;
import com.zalnolix.hnht.Entity.User.SendCode;
import com.zalnolix.hnht.Entity.User.UserToken;
import com.zalnolix.hnht.Entity.User.ValidateUser;

import java.io.IOException;
import java.util.List;

public interface IAuthorServer {

    /**
     * GeInfo declares no IOException, unlike the network calls below.
     */
    public DataUser GeInfo();

    /**
     * Takes plain user and password strings instead of a request object.
     */
    public UserToken Login(String user, String pass) throws IOException;

    String getVersion() throws IOException;

    /**
     * Needs the account's IDKhach, the current password and the new password; replies come back as
     * strings.
     */
    public String changePassword(String id, String password, String newpassword) throws IOException;

    public String createAccountPassword(ForgotPasswordReq ForgotPasswordInfo) throws IOException;

    public String CheckIn(CheckInReq info) throws IOException;

    public List<CheckInEvent> GetEventCheckIn(CheckInReq info) throws IOException;

    public String forgotPassword(ForgotPasswordReq ForgotPasswordInfo) throws IOException;

    public String validateUser(ValidateUser info) throws IOException;

    /**
     * Takes a SendCode body, the same type that IAPIAuthor's Sendcode posts.
     */
    public String reSendMail(SendCode info) throws IOException;

}
