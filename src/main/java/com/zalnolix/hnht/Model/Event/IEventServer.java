/*
 * Describes the blocking counterpart of the event routes: one method per route with the same
 * parameters, returning the parsed body instead of a Call. Failures surface as IOException.
 * UtilServer.execute fits that contract, because it throws IOException carrying the server's error
 * text whenever the status is not 2xx.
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

import java.io.IOException;
import java.util.List;

public interface IEventServer {
    ListEventServer getEventPage(int page) throws IOException;
    ListEventServer getEventYear(int year, int page) throws IOException;
    HoiThaoCT getEventDetail(String idEvent) throws IOException;
    List<AddQuestionSuccess> addQuestion(QuestionReq questionReq) throws IOException;
    List<QuestionRes> getQuestion(String idHoiThaoCT, String idKhach) throws IOException;
    List<RegisterEventRes> registerEvent(RegisterEvent registerEvent) throws IOException;
    List<MyEvent> getMyEvent(String idKhach) throws IOException;
    List<MyEvent> checkRegistEvent(String IDKhach, String IDHoiThao) throws IOException;
    List<RateServer> getCauHoiDanhGia(int idEvent) throws IOException;
    Message traloicauhoi(List<Traloicauhoi> Traloicauhois) throws IOException;
    /**
     * Takes the guest ID before the event ID, the same order as the Retrofit method, not the order
     * in its route.
     */
    Message checkCauTraLoiDanhGia(String idKhach, String idHoiThao) throws IOException;
    Boolean checkInStatus(String IDKhach, String IDHoiThao) throws IOException;
}
