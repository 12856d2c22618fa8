/*
 * Declares Retrofit endpoints for creating, finding and updating user accounts and for posting
 * statistics queries. Each returns a Call, which the caller executes to get the typed body.
 */
package com.zalnolix.hnht.Model.Account;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.Event.ThongKeModal;
import com.zalnolix.hnht.Entity.Event.ThongKeRes;
import com.zalnolix.hnht.Entity.Res.Message;
import com.zalnolix.hnht.Entity.User.AccountCreate;
import com.zalnolix.hnht.Entity.User.AccountCreateRes;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IAPIAccount {

    @POST("api/user")
    Call<AccountCreateRes> CreateAccount(@Body AccountCreate info);

    @POST("api/user/find")
    Call<List<String>> FindUser(@Body AccountCreate info);
    /**
     * The id argument fills the {id} segment of the path, and DataUser is sent as the body.
     */
    @PUT("api/khachmoi/{id}")
    Call<Message> UpdateAccount(@Body DataUser info, @Path("id") String id);

    /**
     * idKhach becomes the path segment and the modal is sent as the body.
     */
    @POST("api/event/thongke/{idKhach}")
    Call<ThongKeRes> Thongke(@Body ThongKeModal modal, @Path("idKhach") String idKhach);


}
