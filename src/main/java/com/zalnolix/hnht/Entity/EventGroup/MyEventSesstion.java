/*
 * Plain holder for five values that are set together through the only constructor; it carries no
 * Gson annotations and has no no-argument constructor.
 */
package com.zalnolix.hnht.Entity.EventGroup;

public class MyEventSesstion {
    /**
     * The fields are public, so code can change them directly without the setters; the accessors
     * add no checks either way.
     */
    public String name;
    /**
     * A primitive int, so it cannot hold null; passing a null Integer to the constructor throws
     * NullPointerException at the call.
     */
    public int idHoiThao;
    public String timeFrom;
    public String location;
    public String timeTo;

    public MyEventSesstion(String name, int idHoiThao, String timeFrom, String location, String timeTo) {
        this.name = name;
        this.idHoiThao = idHoiThao;
        this.timeFrom = timeFrom;
        this.location = location;
        this.timeTo = timeTo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIdHoiThao() {
        return idHoiThao;
    }

    public void setIdHoiThao(int idHoiThao) {
        this.idHoiThao = idHoiThao;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }
}
