/*
 * Holds one row of the event table: an int event id and a data string, with a Long row id that is
 * null before insert.
 */
package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "event".
 */
public class DataEvent {

    private Long id;
    /**
     * Primitive, so a new DataEvent holds 0 here until it is set.
     */
    private int idEvent;
    private String data;

    public DataEvent() {
    }

    public DataEvent(Long id, int idEvent, String data) {
        this.id = id;
        this.idEvent = idEvent;
        this.data = data;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
