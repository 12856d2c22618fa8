/*
 * Holds one schedule entry: the day, start and end times, a description and a sub-description, a
 * link, a calendar flag and several ids. The full constructor sets every field. The shorter one
 * leaves two of the ids at their defaults. All values are stored as given, with no checks or
 * parsing.
 */
package com.zalnolix.hnht.Entity.Event;

public class Plan {
    private String timeStart;
    private String timeEnd;
    private String description;
    private String subDescription;
    /**
     * The boolean is read through isCalendar() and written through setCalendar(), following the
     * usual bean naming for boolean properties.
     */
    private boolean isCalendar;
    private int idHoiThao;
    private int autoId;
    private String dayStart;
    private String link;

    public int getIdChuonTrinh() {
        return idChuonTrinh;
    }

    public void setIdChuonTrinh(int idChuonTrinh) {
        this.idChuonTrinh = idChuonTrinh;
    }

    /**
     * Declaring the field after its accessors has no effect, because Java resolves fields across
     * the whole class body.
     */
    private int idChuonTrinh;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDayStart() {
        return dayStart;
    }

    public void setDayStart(String dayStart) {
        this.dayStart = dayStart;
    }

    public int getIdHoiThao() {
        return idHoiThao;
    }

    public void setIdHoiThao(int idHoiThao) {
        this.idHoiThao = idHoiThao;
    }

    public int getAutoId() {
        return autoId;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    /**
     * The argument order differs from the order of assignment, so callers must pass idHoiThao
     * first and idChuonTrinh last.
     */
    public Plan(int idHoiThao, int autoId, String dayStart, String timeStart, String timeEnd, String description, String subDescription, boolean isCalendar, String link, int idChuonTrinh) {
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.description = description;
        this.subDescription = subDescription;
        this.isCalendar = isCalendar;
        this.autoId = autoId;
        this.idHoiThao = idHoiThao;
        this.dayStart = dayStart;
        this.link = link;
        this.idChuonTrinh = idChuonTrinh;
    }

    public Plan(int autoId, String dayStart, String timeStart, String timeEnd, String description, String subDescription, String link) {
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.description = description;
        this.subDescription = subDescription;
        // Sets isCalendar to false explicitly. idHoiThao and idChuonTrinh are never assigned here,
        // so they stay at 0, the int default.
        this.isCalendar = false;
        this.autoId = autoId;
        this.dayStart = dayStart;
        this.link = link;

    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public boolean isCalendar() {
        return isCalendar;
    }

    public void setCalendar(boolean calendar) {
        isCalendar = calendar;
    }
}
