/*
 * Contract between the event list screen and its presenter: init methods load the first page of a
 * list, get methods load a later page, and the View methods receive each result.
 */
package com.zalnolix.hnht.VP.Event;

import com.zalnolix.hnht.Entity.Event.Event;

import java.util.List;

public interface IEvent {
    interface View{

        void loadEvent(List<Event> events);
        void loadEventYear(List<Event> events);
        void loadMoreEventYear(List<Event> events);
        void loadMoreEvent(List<Event> events);
    }
    interface Presenter{
        void initEvents();
        void initEventYear(int year);
        void getEventYear(int year,int page);
        void getEvents(int page);
    }
}
