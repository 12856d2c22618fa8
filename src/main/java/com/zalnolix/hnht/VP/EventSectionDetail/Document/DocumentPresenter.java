/*
 * Builds one Plan for each session of an event program and passes the whole list to the fragment
 * in one call. Each Plan carries the session's ids, the program's day, the start and end times,
 * the title, a speaker line and the link. It also carries a flag telling whether the local
 * database holds any DataAlarm row for that session and event.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.Document;

import com.zalnolix.hnht.Entity.DB.DataAlarm;
import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.Entity.Event.Plan;
import com.zalnolix.hnht.Entity.EventGroup.Session;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class DocumentPresenter implements IDocument.Presenter {
    private DocumentFragment mDocumentFragment;
    private EventSectionDetailActivity eventSectionDetailActivity;

    public DocumentPresenter(DocumentFragment documentFragment, EventSectionDetailActivity eventSectionDetailActivity) {
        mDocumentFragment = documentFragment;
        this.eventSectionDetailActivity = eventSectionDetailActivity;
    }

    @Override
    public void initListDocument(EventProgram eventProgram) {
        List<Plan> plans = new ArrayList<>();
        for (Session session : eventProgram.getSessions()) {
            // The ids are inserted unquoted. Autoid 7 and conference id 3 give "where
            // eventsesstionId like 7 and eventId like 3".
            String query = String.format("where  eventsesstionId like " + session.getAutoid() + " and eventId like " + session.getIDHoiThao());
            List<DataAlarm> dataAlarms = eventSectionDetailActivity.getDaoSession().getDataAlarmDao().queryRaw(query);
            // The speaker line is the title looked up by getNameHocViById, then the family name,
            // then the given name, or empty when the session has no speaker. The flag is true when
            // at least one alarm row matched.
            plans.add(new Plan(session.getIDHoiThao().intValue(), session.getAutoid().intValue(), eventProgram.getDay(), session.getGiobd(), session.getGiokt(), session.getSession(), (session.getDienGia() != null ? eventSectionDetailActivity.getNameHocViById(session.getDienGia().getIdHHHV()) + " " + session.getDienGia().getHo() + " " + session.getDienGia().getTen() : ""), dataAlarms.size() != 0, session.getLink(), session.getIDChuongTrinh().intValue()));
        }

        // This call returns only after the fragment has rebuilt its rows.
        mDocumentFragment.updateListDocument(plans);
    }
}
