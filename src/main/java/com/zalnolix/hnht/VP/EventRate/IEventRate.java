/*
 * Contract between the rating screen and its presenter: the presenter loads questions and submits
 * answers, reporting back only through the View callbacks.
 */
package com.zalnolix.hnht.VP.EventRate;

import com.zalnolix.hnht.Entity.Event.Rate;
import com.zalnolix.hnht.Entity.Event.Traloicauhoi;

import java.util.List;

public interface IEventRate {
    interface View {
        void updateRate(List<Rate> rates);
        void traloicauhoiSuccess();
        void traloicauhoiFail(String mess);
    }
    interface Presenter {
        void initRate(Integer idEvent);
        void traloicauhoi(List<Traloicauhoi> traloicauhois);
    }
}
