/*
 * Declares Retrofit endpoints for login, version lookup, password change and recovery, check-in,
 * user validation and sending codes. Most replies parse into Message, while login parses into
 * UserToken, the version query into Version and check-in events into a list.
 */
package com.zalnolix.hnht.Model.Author;

import com.zalnolix.hnht.Entity.Event.CheckInEvent;
import com.zalnolix.hnht.Entity.Res.Message;
import com.zalnolix.hnht.Entity.Res.Version;
import com.zalnolix.hnht.Entity.User.ChangePasswordReq;
import com.zalnolix.hnht.Entity.User.CheckInReq;
import com.zalnolix.hnht.Entity.User.ForgotPasswordReq;
import com.zalnolix.hnht.Entity.User.SendCode;
import com.zalnolix.hnht.Entity.User.UserLogin;
import com.zalnolix.hnht.Entity.User.UserToken;
import com.zalnolix.hnht.Entity.User.ValidateUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IAPIAuthor {

    @POST("api/auth/login")
    Call<UserToken> Login(@Body UserLogin user);

    @GET("api/auth/version/android")
    Call<Version> GetVersion();

    /**
     * The id fills {id} in the path, and ChangePasswordReq goes in the body.
     */
    @PUT("api/auth/{id}")
    Call<Message> ChangePassWord(@Body ChangePasswordReq info, @Path("id") String id);

    /**
     * Posts the same ForgotPasswordReq type as forgotPassword, but to a different path.
     */
    @POST("api/auth/createAccountPassword")
    Call<Message> createAccountPassword(@Body ForgotPasswordReq option);

    /**
     * CheckIn and GetEventCheckIn both post a CheckInReq body naming the user.
     */
    @POST("api/user/checkin")
    Call<Message> CheckIn(@Body CheckInReq info);

    @POST("api/user/getEventCheckIn")
    Call<List<CheckInEvent>> GetEventCheckIn(@Body CheckInReq info);

    @POST("api/auth/forgotPassword")
    Call<Message> forgotPassword(@Body ForgotPasswordReq option);

    @POST("api/user/validate")
    Call<Message> validateUser(@Body ValidateUser info);

    @POST("api/auth/sendcode")
    Call<Message> Sendcode(@Body SendCode info);
}
