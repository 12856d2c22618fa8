/*
 * Binds one JSON record to three fields through Gson, each keyed by @SerializedName and marked
 * @Expose; the accessors only read or store values, with no checks or conversion.
 */
package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiaDiem {

    @SerializedName("IDDiaDiem")
    @Expose
    private Integer iDDiaDiem;
    @SerializedName("DiaDiem")
    @Expose
    private String diaDiem;
    /**
     * Boxed, so a missing key leaves null rather than false; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("NgungSD")
    @Expose
    private Boolean ngungSD;

    public Integer getIDDiaDiem() {
        return iDDiaDiem;
    }

    public void setIDDiaDiem(Integer iDDiaDiem) {
        this.iDDiaDiem = iDDiaDiem;
    }

    public String getDiaDiem() {
        return diaDiem;
    }

    public void setDiaDiem(String diaDiem) {
        this.diaDiem = diaDiem;
    }

    public Boolean getNgungSD() {
        return ngungSD;
    }

    public void setNgungSD(Boolean ngungSD) {
        this.ngungSD = ngungSD;
    }

}
