/*
 * Holds one row of the alarmevent table, whose only column is the generated id; null means the row
 * is not inserted yet.
 */
package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "alarmevent".
 */
public class DataAlarmEvent {

    private Long id;

    public DataAlarmEvent() {
    }

    public DataAlarmEvent(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
