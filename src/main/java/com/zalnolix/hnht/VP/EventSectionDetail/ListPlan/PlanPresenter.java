/*
 * Turns the sessions of an event program into Plan objects, in session order, and hands the list
 * to the fragment. For each session it queries the DAO for stored alarms and marks the plan for
 * the calendar when at least one alarm row exists. It also builds the speaker text from the
 * activity's getNameHocViById lookup and the speaker's names.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.ListPlan;

import com.zalnolix.hnht.Entity.DB.DataAlarm;
import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.Entity.Event.Plan;
import com.zalnolix.hnht.Entity.EventGroup.Session;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PlanPresenter implements IPlanDetail.Presenter {
    private EventSectionDetailActivity eventSectionDetailActivity;
    private PlanFragment mPlanFragment;

    public PlanPresenter(PlanFragment planFragment, EventSectionDetailActivity eventSectionDetailActivity) {
        mPlanFragment = planFragment;
        this.eventSectionDetailActivity = eventSectionDetailActivity;
    }

    @Override
    public void initListPlan(EventProgram eventProgram) {
        List<Plan> plans = new ArrayList<>();
        for (Session session : eventProgram.getSessions()) {
            // Uses the same where clause as the fragment's remove branch, so the rows that mark a
            // plan here are exactly the rows that branch deletes.
            String query = String.format("where  eventsesstionId like "+session.getAutoid() +" and eventId like "+session.getIDHoiThao());
            List<DataAlarm> dataAlarms = eventSectionDetailActivity.getDaoSession().getDataAlarmDao().queryRaw(query);

        // The session ids are narrowed to int with intValue(). The speaker text joins the results
        // of getNameHocViById, getHo and getTen with single spaces, so A, B and C give "A B C". It
        // is empty when getDienGia() is null.
        plans.add(new Plan(session.getIDHoiThao().intValue(),session.getAutoid().intValue(),eventProgram.getDay(),session.getGiobd(),session.getGiokt(),session.getSession(),( session.getDienGia()!=null )?eventSectionDetailActivity.getNameHocViById(session.getDienGia().getIdHHHV())+ " " +session.getDienGia().getHo()+ " "+ session.getDienGia().getTen() :"",dataAlarms.size()!=0,session.getLink(),session.getIDChuongTrinh().intValue()));
        }
        mPlanFragment.updateListPlan(plans);
    }
}
