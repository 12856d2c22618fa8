/*
 * Turns one Ngay into a day for display: a date label plus EventSection objects, with Phien
 * entries that share a name, start time and end time merged into one section. The second
 * constructor takes both values already built, and the accessors expose them unchanged.
 */
package com.zalnolix.hnht.Entity.Event;

import com.zalnolix.hnht.Entity.EventGroup.Ngay;
import com.zalnolix.hnht.Entity.EventGroup.Phien;
import com.zalnolix.hnht.Util.Util;

import java.util.ArrayList;
import java.util.List;

public class EventDay {
    private Util util = new Util();
    private String date;
    private List<EventSection> eventSections;

    public EventDay(Ngay day) {
        // The label is the util day name for the parsed date, then ", ", then the raw getNgay()
        // string unchanged.
        date = util.getDayName(util.getDate(day.getNgay())) + ", " + day.getNgay();
        eventSections = new ArrayList<>();

        for(Phien phien : day.getPhien()) {
            int i = 0;
            // A linear search over the sections built so far; a Phien joins the first section
            // whose name, start time and end time all equal its own.
            for(; i< eventSections.size(); i++) {
                if(eventSections.get(i).getName().equals(phien.getTenPhien()) &&
                        eventSections.get(i).getTimeStart().equals(phien.getTugio()) &&
                        eventSections.get(i).getTimeEnd().equals(phien.getDengio())) {
                    eventSections.get(i).addProgram(phien);
                    break;
                }
            }
            // The break leaves i below the size, so i equal to the size means no match, and a new
            // section opens with this Phien, keeping first-seen order. For example, Phien A 8-9, B
            // 9-10, A 8-9 give two sections, the first holding two programs.
            if(i == eventSections.size()) eventSections.add(new EventSection(phien));
        }
    }

    public EventDay(String date, List<EventSection> eventSections) {
        this.date = date;
        // The given list is stored as is, not copied, so changes made through either reference
        // show in both.
        this.eventSections = eventSections;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<EventSection> getEventSections() {
        return eventSections;
    }

    public void setEventSections(List<EventSection> eventSections) {
        this.eventSections = eventSections;
    }
}
