package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "setting".
 */
public class DataSetting {

    private Long id;
    private int session;
    private int event;

    /**
     * A new setting has both reminders off (-1), as the settings screen's switches start.
     */
    public DataSetting() {
        this.session = -1;
        this.event = -1;
    }

    public DataSetting(Long id, int session, int event) {
        this.id = id;
        this.session = session;
        this.event = event;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSession() {
        return session;
    }

    public void setSession(int session) {
        this.session = session;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

}
