/*
 * Carries one event's display data: numeric id, picture, title, place, start and end dates, a
 * double score, a type code, a list of Hinhnhataitro and an int ngungdk. It is filled either all
 * at once by the ten-argument constructor or left at defaults by the empty one. After
 * construction, IDHoiThao is the only field this class lets anyone change.
 */
package com.zalnolix.hnht.Entity.Event;

import com.zalnolix.hnht.Entity.EventGroup.Hinhnhataitro;

import java.util.List;

/**
 * One event as the lists show it and as it travels in the "data" extra and in DataEvent. type is 0
 * for a CME course, 1 for a workshop and 2 for a conference; dates are dd/MM/yyyy.
 */
public class Event {
    private int IDHoiThao;
    private String hinh;
    private String title;
    private String location;
    private String from_time;
    private String to_time;
    /**
     * Kept as a double, so a fractional value survives unchanged.
     */
    private double diemso;
    private int type;
    /**
     * Held as given to the constructor; the getter returns that same reference.
     */
    private List<Hinhnhataitro> hinhnhataitro;
    private int ngungdk;

    /**
     * Leaves every field at null or zero, so getType returns 0 and getTitle returns null until
     * something sets them.
     */
    public Event() {
    }

    public Event(int IDHoiThao, String hinh, String title, String location, String from_time, String to_time, double diemso, int type, List<Hinhnhataitro> hinhnhataitro, int ngungdk) {
        this.IDHoiThao = IDHoiThao;
        this.hinh = hinh;
        this.title = title;
        this.location = location;
        this.from_time = from_time;
        this.to_time = to_time;
        this.diemso = diemso;
        this.type = type;
        this.hinhnhataitro = hinhnhataitro;
        this.ngungdk = ngungdk;
    }

    public int getIDHoiThao() {
        return IDHoiThao;
    }

    /**
     * The only setter in the class.
     */
    public void setIDHoiThao(int IDHoiThao) {
        this.IDHoiThao = IDHoiThao;
    }

    public String getHinh() {
        return hinh;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getFrom_time() {
        return from_time;
    }

    public String getTo_time() {
        return to_time;
    }

    public double getDiemso() {
        return diemso;
    }

    public int getType() {
        return type;
    }

    public List<Hinhnhataitro> getHinhnhataitro() {
        return hinhnhataitro;
    }

    public int getNgungdk() {
        return ngungdk;
    }
}
