/*
 * Turns an event program's sessions into reporters, resolving speaker ids to names through the
 * activity, and hands the list to the fragment.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.Reporter;

import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.Entity.Event.Reporter;
import com.zalnolix.hnht.Entity.EventGroup.Session;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ReporterPresenter implements IReporterDetail.Presenter{
    private ReporterFragment mReporterFragment;
    private EventSectionDetailActivity eventSectionDetailActivity;

    public ReporterPresenter(ReporterFragment reporterFragment, EventSectionDetailActivity eventSectionDetailActivity) {
        mReporterFragment = reporterFragment;
        this.eventSectionDetailActivity = eventSectionDetailActivity;
    }

    @Override
    public void initListReporter(EventProgram eventProgram) {
        List<Reporter> reporters = new ArrayList<Reporter>();
        // Sessions without a DienGia are skipped, and nothing removes duplicates, so a speaker on
        // two sessions yields two entries.
        for (Session session : eventProgram.getSessions()) {
            if(session.getDienGia() != null){
                // getNameCoQuanById is called twice with the same id. The display name joins the
                // HocVi name, Ho and Ten with spaces, so X, Y and Z give "X Y Z". getIDCoQuan() is
                // unboxed, so it must be non-null here.
                reporters.add(new Reporter(session.getDienGia().getAvatar(),
                        eventSectionDetailActivity.getNameCoQuanById(session.getDienGia().getIDCoQuan().intValue()),
                        eventSectionDetailActivity.getNameHocViById(session.getDienGia().getIdHHHV()) + " " +
                                session.getDienGia().getHo() + " " + session.getDienGia().getTen(),
                        eventSectionDetailActivity.getNameCoQuanById(session.getDienGia().getIDCoQuan().intValue()),
                        session.getDienGia().getEmail(),
                        eventSectionDetailActivity.getNameChuyenKhoaById(session.getDienGia().getIDChuyenKhoa())));
            }
        }
        // An empty list is still passed on, letting the fragment hide its section.
        mReporterFragment.updateListReporter(reporters);
    }
}
