/*
 * Plain holder for one HocVi record, with six String fields and a getter and setter for each that
 * pass values through unchanged. NgungSD is kept as a String, as in CoQuan. idHHHV has the same
 * name as the DataUser field that checkRegister treats as unset when blank or "-1".
 */
package com.zalnolix.hnht.Entity.DM;

public class HocVi
{
    String idHHHV;
    String HHHV_vie;
    String HHHV_eng;
    String NgungSD;
    String hhhv_truoc;
    String hhhv_sau;

    public String getIdHHHV() {
        return idHHHV;
    }

    public void setIdHHHV(String idHHHV) {
        this.idHHHV = idHHHV;
    }

    public String getHHHV_vie() {
        return HHHV_vie;
    }

    public void setHHHV_vie(String HHHV_vie) {
        this.HHHV_vie = HHHV_vie;
    }

    public String getHHHV_eng() {
        return HHHV_eng;
    }

    public void setHHHV_eng(String HHHV_eng) {
        this.HHHV_eng = HHHV_eng;
    }

    public String getNgungSD() {
        return NgungSD;
    }

    public void setNgungSD(String ngungSD) {
        NgungSD = ngungSD;
    }

    public String getHhhv_truoc() {
        return hhhv_truoc;
    }

    public void setHhhv_truoc(String hhhv_truoc) {
        this.hhhv_truoc = hhhv_truoc;
    }

    public String getHhhv_sau() {
        return hhhv_sau;
    }

    public void setHhhv_sau(String hhhv_sau) {
        this.hhhv_sau = hhhv_sau;
    }
}
