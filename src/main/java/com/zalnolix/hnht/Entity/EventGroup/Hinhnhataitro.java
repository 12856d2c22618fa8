/*
 * Pairs a string under "hinhanh" with an int under "IDMucTT" for Gson, with a constructor that
 * sets both.
 */
package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hinhnhataitro {
    @SerializedName("hinhanh")
    @Expose
    private String hinhanh;
    /**
     * Primitive int, so a missing or JSON null key leaves 0, not null.
     */
    @SerializedName("IDMucTT")
    @Expose
    private int IDMucTT;

    /**
     * With no no-argument constructor, Gson creates instances without running this one when
     * reading JSON.
     */
    public Hinhnhataitro(String hinhanh, int IDMucTT) {
        super();
        this.hinhanh=hinhanh;
        this.IDMucTT=IDMucTT;
    }



    public String getHinhanh() {
        return hinhanh;
    }

    public void setHinhanh(String hinhanh) {
        this.hinhanh = hinhanh;
    }

    public int getIDMucTT() {
        return IDMucTT;
    }

    public void setIDMucTT(int IDMucTT) {
        this.IDMucTT = IDMucTT;
    }
}
