/*
 * Copies a Phien's programme name, place, session name, hours and day once, at construction, so
 * later changes to the Phien are not seen. The sessions list is whatever phien.getSession()
 * returned.
 */
package com.zalnolix.hnht.Entity.Event;

import com.zalnolix.hnht.Entity.EventGroup.Phien;
import com.zalnolix.hnht.Entity.EventGroup.Session;

import java.util.List;

/**
 * One programme of a session, built from its Phien. time is "HH:mm-HH:mm" and day dd/MM/yyyy.
 */
public class EventProgram {
    private String name;
    private String location;
    private String phienName;
    private String time;
    private String day;
    private List<Session> sessions;

    public EventProgram(Phien phien) {
        name = phien.getTenChuongTrinh();
        location = phien.getDiaDiem();
        phienName = phien.getTenPhien();
        // For example, tugio "08:00" and dengio "09:30" give "08:00-09:30". A null hour is
        // concatenated as the text "null".
        time = phien.getTugio() + "-" + phien.getDengio();
        day = phien.getNgay();
        sessions = phien.getSession();
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getPhienName() {
        return phienName;
    }

    public String getTime() {
        return time;
    }

    public String getDay() {
        return day;
    }

    public List<Session> getSessions() {
        return sessions;
    }
}
