/*
 * Declares the Retrofit routes for events: paged and yearly event lists, event detail, guest
 * questions, guest registration and the guest's own events, the rating questionnaire and its
 * answers, and check-in status. Each @Path name must match a {placeholder} in its route, because
 * Retrofit substitutes by name. Each @Body is turned into JSON by the converter set on the
 * Retrofit instance, and answers that are JSON arrays are declared as List.
 */
package com.zalnolix.hnht.Model.Event;

import com.zalnolix.hnht.Entity.Event.AddQuestionSuccess;
import com.zalnolix.hnht.Entity.Event.ListEventServer;
import com.zalnolix.hnht.Entity.Event.QuestionReq;
import com.zalnolix.hnht.Entity.Event.QuestionRes;
import com.zalnolix.hnht.Entity.Event.RateServer;
import com.zalnolix.hnht.Entity.Event.RegisterEvent;
import com.zalnolix.hnht.Entity.Event.Traloicauhoi;
import com.zalnolix.hnht.Entity.EventGroup.HoiThaoCT;
import com.zalnolix.hnht.Entity.EventGroup.MyEvent;
import com.zalnolix.hnht.Entity.Res.Message;
import com.zalnolix.hnht.Entity.Res.RegisterEventRes;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IAPIEvent {
    @GET("api/event/page/{page}")
    Call<ListEventServer> getEventPage(@Path("page") int page);
    @GET("api/event/year/{year}/{page}")
    Call<ListEventServer> getEventYear(@Path("year")int year, @Path("page")int page);
    @GET("api/event/{id}")
    Call<HoiThaoCT> getEventDetail(@Path("id") String idEvent);
    @POST("api/event/cauhoi")
    Call<List<AddQuestionSuccess>> addQuestion( @Body QuestionReq questionReq);
    @GET("api/event/{idHoiThaoCT}/cauhoi/{idKhach}")
    Call<List<QuestionRes>> getQuestion(@Path("idHoiThaoCT") String idHoiThaoCT, @Path("idKhach") String idKhach);
    @POST("api/event/khach")
    Call<List<RegisterEventRes>> registerEvent(@Body RegisterEvent registerEvent);

    @GET("api/khachmoi/{id}/hoithao")
    Call<List<MyEvent>> getMyEvent(@Path("id") String idKhach);

    @GET("api/khachmoi/{idKhach}/hoithao/{idHoiThao}")
    Call<List<MyEvent>> checkRegistEvent(@Path("idKhach") String IDKhach,@Path("idHoiThao") String IDHoiThao);

    @GET("api/event/{id}/cauhoidanhgia")
    Call<List<RateServer>> getCauHoiDanhGia(@Path("id") int idEvent);

    @POST("api/event/cauhoidanhgia")
    Call<Message> traloicauhoi(@Body List<Traloicauhoi> Traloicauhois);

    /**
     * The parameters come guest first, but the route puts the event ID before the guest ID.
     * Retrofit binds by placeholder name, so swapping the arguments at the call site swaps them in
     * the URL.
     */
    @GET("api/event/{idHoiThao}/{idKhach}/checkCauTraLoiDanhGia")
    Call<Message> checkCauTraLoiDanhGia(@Path("idKhach") String idKhach,@Path("idHoiThao") String idHoiThao);

    /**
     * Gson reads a bare JSON true or false into the Boolean.
     */
    @GET("api/khachmoi/{idKhach}/hoithao/{idHoiThao}/status")
    Call<Boolean> checkInStatus(@Path("idKhach") String IDKhach,@Path("idHoiThao") String IDHoiThao);
}
