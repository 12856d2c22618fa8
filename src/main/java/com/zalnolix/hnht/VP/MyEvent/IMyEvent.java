/*
 * Contract between the my-events screen and its presenter. The presenter loads events either from
 * local storage or from the server, and the view shows each kind of list.
 */
package com.zalnolix.hnht.VP.MyEvent;

import com.zalnolix.hnht.Entity.DB.DataMyEvent;
import com.zalnolix.hnht.Entity.EventGroup.MyEvent;

import java.util.List;

public interface IMyEvent {
    interface View {
        void loadEvent(List<DataMyEvent> listEvent);

        void loadEvent2(List<MyEvent> listEvent2);
    }

    interface Presenter {
        void initEvents(String IdKhach);

        void loadDataEvents2(String idKhach);
    }
}
