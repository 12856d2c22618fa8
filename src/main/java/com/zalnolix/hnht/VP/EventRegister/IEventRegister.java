/*
 * Contract between the event registration screen and its presenter: the presenter starts the two
 * requests, and the view receives their outcomes.
 */
package com.zalnolix.hnht.VP.EventRegister;

import com.zalnolix.hnht.Entity.Event.Event;
import com.zalnolix.hnht.Entity.Event.RegisterEvent;

public interface IEventRegister {
    interface View{
        void registerEventSuccess();
        void checkRegistEventSuccess(int type);
        void registerEventError(String message);
        void checkStatusEvent(boolean status);
    }
    interface Presenter{
        void registerEvent(RegisterEvent registerEvent);
        void checkRegistEvent(String idKhach, String idHoiThao, Event hoiThao);
    }
}
