/*
 * Contract for the event-section screen: the presenter loads or filters event days, and the view
 * receives results or failures.
 */
package com.zalnolix.hnht.VP.EventSection;

import com.zalnolix.hnht.Entity.Event.EventDay;

import java.util.List;

public interface IEventSection {
    interface View {
        void loadData(List<EventDay> eventDays);

        void loadDataFail(String message);
    }

    interface Presenter {
        void initData(String id);

        void search(String search);
    }
}
