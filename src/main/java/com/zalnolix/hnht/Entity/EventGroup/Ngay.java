/*
 * Gson-mapped holder that pairs the string under key "Ngay" with the list decoded from key
 * "Phien".
 */
package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ngay {

    @SerializedName("Ngay")
    @Expose
    private String ngay;
    /**
     * Stays null, not empty, when the JSON has no "Phien" key, so check for null before iterating.
     */
    @SerializedName("Phien")
    @Expose
    private List<Phien> phien = null;

    public String getNgay() {
        return ngay;
    }

    public void setNgay(String ngay) {
        this.ngay = ngay;
    }

    public List<Phien> getPhien() {
        return phien;
    }

    public void setPhien(List<Phien> phien) {
        this.phien = phien;
    }

}
