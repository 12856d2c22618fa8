/*
 * Pairs a view that receives the finished reporter list with a presenter that builds that list
 * from an event program.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.Reporter;

import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.Entity.Event.Reporter;

import java.util.List;

public interface IReporterDetail {
    interface View{
        void updateListReporter(List<Reporter> listReporter);
    }

    interface Presenter{
        void initListReporter(EventProgram eventProgram);
    }
}
