/*
 * Wraps the IAPIEvent calls: paged and yearly event lists, event detail, questions, registration,
 * the guest's events, rating questions and answers, and check-in status. Each method hands its
 * call to UtilServer.execute on the calling thread and returns the parsed body unchanged. Failures
 * reach the caller as IOException, and no state is kept between calls.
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
import com.zalnolix.hnht.Model.Util.UtilServer;

import java.io.IOException;
import java.util.List;

/**
 * Runs the event endpoints of IAPIEvent synchronously; call it off the main thread.
 */
public class EventServer implements IEventServer {
    /**
     * This field must stay above api, whose initializer uses it; field initializers run in textual
     * order.
     */
    private UtilServer utilServer = new UtilServer();
    private IAPIEvent api = utilServer.createRetrofitService(IAPIEvent.class);

    @Override
    public ListEventServer getEventPage(int page) throws IOException {
        // The page number is forwarded as given; its numbering base is decided by the server.
        return utilServer.execute(api.getEventPage(page));
    }

    @Override
    public ListEventServer getEventYear(int year, int page) throws IOException {
        // Same as getEventPage, but also narrowed to the given year.
        return utilServer.execute(api.getEventYear(year, page));
    }

    @Override
    public HoiThaoCT getEventDetail(String idEvent) throws IOException {
        return utilServer.execute(api.getEventDetail(idEvent));
    }

    @Override
    public List<AddQuestionSuccess> addQuestion(QuestionReq questionReq) throws IOException {
        // The reply is a list even though one question is sent.
        return utilServer.execute(api.addQuestion(questionReq));
    }

    @Override
    public List<QuestionRes> getQuestion(String idHoiThaoCT, String idKhach) throws IOException {
        return utilServer.execute(api.getQuestion(idHoiThaoCT, idKhach));
    }

    @Override
    public List<RegisterEventRes> registerEvent(RegisterEvent registerEvent) throws IOException {
        return utilServer.execute(api.registerEvent(registerEvent));
    }

    @Override
    public List<MyEvent> getMyEvent(String idKhach) throws IOException {
        return utilServer.execute(api.getMyEvent(idKhach));
    }

    @Override
    public List<MyEvent> checkRegistEvent(String IDKhach, String IDHoiThao) throws IOException {
        // The registration check returns a list of MyEvent rather than a flag.
        return utilServer.execute(api.checkRegistEvent(IDKhach, IDHoiThao));
    }

    @Override
    public List<RateServer> getCauHoiDanhGia(int idEvent) throws IOException {
        // This takes the event id as an int, while checkCauTraLoiDanhGia takes its event id as a
        // String.
        return utilServer.execute(api.getCauHoiDanhGia(idEvent));
    }

    @Override
    public Message traloicauhoi(List<Traloicauhoi> Traloicauhois) throws IOException {
        // Sends all answers in one request and returns a single Message.
        return utilServer.execute(api.traloicauhoi(Traloicauhois));
    }

    @Override
    public Message checkCauTraLoiDanhGia(String idKhach, String idHoiThao) throws IOException {
        return utilServer.execute(api.checkCauTraLoiDanhGia(idKhach, idHoiThao));
    }

    @Override
    public Boolean checkInStatus(String IDKhach, String IDHoiThao) throws IOException {
        // Returns the boxed Boolean exactly as parsed from the body.
        return utilServer.execute(api.checkInStatus(IDKhach, IDHoiThao));
    }
}
