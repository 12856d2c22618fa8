/*
 * Contract in which the presenter turns an event program into a list of plans and passes it to the
 * view for display.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.ListPlan;

import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.Entity.Event.Plan;

import java.util.List;

public interface IPlanDetail {
    interface View{
        void updateListPlan(List<Plan> plans);
    }
    interface  Presenter{
        void initListPlan(EventProgram eventProgram);

    }
}
