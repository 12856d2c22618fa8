/*
 * Holds one row of the myevent table: two int ids for session and event, six text values for
 * location, event name, program name, day, hour and data, and a Long row id that is null before
 * insert.
 */
package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "myevent".
 */
public class DataMyEvent {

    private Long id;
    /**
     * Stored in the NOT NULL sessionId column; primitive, so 0 until it is set.
     */
    private int idSession;
    private int idEvent;
    private String location;
    private String nameEvent;
    private String nameProgram;
    /**
     * Day and hour are kept as the strings stored in the table; nothing here parses them.
     */
    private String day;
    private String hour;
    private String data;

    public DataMyEvent() {
    }

    /**
     * The argument order matches the table's column order, which readEntity in the DAO relies on
     * when it calls this constructor.
     */
    public DataMyEvent(Long id, int idSession, int idEvent, String location, String nameEvent, String nameProgram, String day, String hour, String data) {
        this.id = id;
        this.idSession = idSession;
        this.idEvent = idEvent;
        this.location = location;
        this.nameEvent = nameEvent;
        this.nameProgram = nameProgram;
        this.day = day;
        this.hour = hour;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdSession() {
        return idSession;
    }

    public void setIdSession(int idSession) {
        this.idSession = idSession;
    }

    public int getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(int idEvent) {
        this.idEvent = idEvent;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNameEvent() {
        return nameEvent;
    }

    public void setNameEvent(String nameEvent) {
        this.nameEvent = nameEvent;
    }

    public String getNameProgram() {
        return nameProgram;
    }

    public void setNameProgram(String nameProgram) {
        this.nameProgram = nameProgram;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
