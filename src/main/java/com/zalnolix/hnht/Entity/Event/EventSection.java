/*
 * Groups programmes under one session. The constructor takes the name and hours from the first
 * Phien and also adds that Phien as the first programme, so the list is never empty at first.
 * addProgram appends further Phien without comparing their names or hours to the section's own.
 */
package com.zalnolix.hnht.Entity.Event;

import com.zalnolix.hnht.Entity.EventGroup.Phien;

import java.util.ArrayList;
import java.util.List;

/**
 * A session (phiên) of a day with its hours and the programmes held in it.
 */
public class EventSection {
    private String name;
    private String timeStart;
    private String timeEnd;
    private List<EventProgram> eventPrograms;

    public EventSection(Phien phien) {
        name = phien.getTenPhien();
        timeStart = phien.getTugio();
        timeEnd = phien.getDengio();
        eventPrograms = new ArrayList<>();
        // Without this call a new section would start with no programmes, even though its name and
        // hours came from this Phien.
        addProgram(phien);
    }

    public void addProgram(Phien phien) {
        eventPrograms.add(new EventProgram(phien));
    }

    public String getName() {
        return name;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public List<EventProgram> getEventPrograms() {
        return eventPrograms;
    }

    /**
     * Replaces the whole list, so the one-programme guarantee from the constructor no longer
     * holds.
     */
    public void setEventPrograms(List<EventProgram> eventPrograms) {
        this.eventPrograms = eventPrograms;
    }
}
