/*
 * Holds one row of the registerevent table: a Long key, an int event id, a nullable title and a
 * long time. DataRegisterEventDao builds it from a cursor and writes its id back after an insert.
 */
package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "registerevent".
 */
public class DataRegisterEvent {

    /**
     * Stays null until DataRegisterEventDao inserts the object. While it is null, that DAO's
     * hasKey returns false and the insert leaves the key for SQLite to assign.
     */
    private Long id;
    private int idEvent;
    private String title;
    private long time;

    public DataRegisterEvent() {
    }

    public DataRegisterEvent(Long id, int idEvent, String title, long time) {
        this.id = id;
        this.idEvent = idEvent;
        this.title = title;
        this.time = time;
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
