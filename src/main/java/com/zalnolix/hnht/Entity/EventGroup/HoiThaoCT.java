/*
 * Wraps a HoiThao object and its list under "Ngay" so Gson can read both from one JSON object.
 */
package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HoiThaoCT {

    @SerializedName("HoiThao")
    @Expose
    private HoiThao hoiThao;
    /**
     * A missing "Ngay" key leaves null, not an empty list, so callers must check before iterating.
     */
    @SerializedName("Ngay")
    @Expose
    private List<Ngay> ngay = null;

    public HoiThao getHoiThao() {
        return hoiThao;
    }

    public void setHoiThao(HoiThao hoiThao) {
        this.hoiThao = hoiThao;
    }

    public List<Ngay> getNgay() {
        return ngay;
    }

    public void setNgay(List<Ngay> ngay) {
        this.ngay = ngay;
    }

}
