package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One programme of a day: the session (phiên) it belongs to with its hours, the programme's name,
 * room and day (dd/MM/yyyy), and its talks.
 */
public class Phien {
    @SerializedName("TenPhien")
    @Expose
    private String tenPhien;
    @SerializedName("tugio")
    @Expose
    private String tugio;
    @SerializedName("dengio")
    @Expose
    private String dengio;
    @SerializedName("TenChuongTrinh")
    @Expose
    private String tenChuongTrinh;
    @SerializedName("DiaDiem")
    @Expose
    private String diaDiem;
    @SerializedName("Ngay")
    @Expose
    private String ngay;
    @SerializedName("Session")
    @Expose
    private List<Session> session = null;

    public String getTenPhien() {
        return tenPhien;
    }

    public String getTugio() {
        return tugio;
    }

    public String getDengio() {
        return dengio;
    }

    public String getTenChuongTrinh() {
        return tenChuongTrinh;
    }

    public String getDiaDiem() {
        return diaDiem;
    }

    public String getNgay() {
        return ngay;
    }

    public List<Session> getSession() {
        return session;
    }
}
