/*
 * Plain holder for one QuocTich record, with a getter and setter per field and no checks. NgungSD
 * is a boolean, so it reads false when never set, and its getter is named isNgungSD.
 */
package com.zalnolix.hnht.Entity.DM;

public class QuocTich {
    String idquoctich;
    String QuocTich_vie;
    String QuocTich_eng;
    boolean NgungSD;

    public String getIdquoctich() {
        return idquoctich;
    }

    public void setIdquoctich(String idquoctich) {
        this.idquoctich = idquoctich;
    }

    public String getQuocTich_vie() {
        return QuocTich_vie;
    }

    public void setQuocTich_vie(String quocTich_vie) {
        QuocTich_vie = quocTich_vie;
    }

    public String getQuocTich_eng() {
        return QuocTich_eng;
    }

    public void setQuocTich_eng(String quocTich_eng) {
        QuocTich_eng = quocTich_eng;
    }

    public boolean isNgungSD() {
        return NgungSD;
    }

    public void setNgungSD(boolean ngungSD) {
        NgungSD = ngungSD;
    }
}
