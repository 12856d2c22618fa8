/*
 * Holds one alarm row: the event id and event session id it belongs to, a title and a time value,
 * plus a Long id that stays null until the row is inserted.
 */
package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "alarm".
 */
public class DataAlarm {

    private Long id;
    /**
     * Stored in the NOT NULL eventId column; as a primitive it is 0 after the no-argument
     * constructor.
     */
    private int idEvent;
    private int idEventSession;
    /**
     * Apart from id, this is the only field the table lets be NULL.
     */
    private String title;
    private long time;

    public DataAlarm() {
    }

    public DataAlarm(Long id, int idEvent, int idEventSession, String title, long time) {
        this.id = id;
        this.idEvent = idEvent;
        this.idEventSession = idEventSession;
        this.title = title;
        this.time = time;
    }

    /**
     * A new alarm: the id is left null, so insert gives it the next row id.
     */
    public DataAlarm(int idEvent, int idEventSession, String title, long time) {
        this(null, idEvent, idEventSession, title, time);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(int idEvent) {
        this.idEvent = idEvent;
    }

    public int getIdEventSession() {
        return idEventSession;
    }

    public void setIdEventSession(int idEventSession) {
        this.idEventSession = idEventSession;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
