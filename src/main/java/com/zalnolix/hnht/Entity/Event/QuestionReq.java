/*
 * Carries IDKhachMoi as a String together with IDHoiThaoCT and the NoiDung text. The fields have
 * no access modifier, so code outside this package reads and writes them only through the getters
 * and setters.
 */
package com.zalnolix.hnht.Entity.Event;

public class QuestionReq {
    String IDKhachMoi;
    int IDHoiThaoCT;
    String NoiDung;

    public QuestionReq(String IDKhachMoi, int IDHoiThaoCT, String noiDung) {
        this.IDKhachMoi = IDKhachMoi;
        this.IDHoiThaoCT = IDHoiThaoCT;
        this.NoiDung = noiDung;
    }

    public String getIDKhachMoi() {
        return IDKhachMoi;
    }

    public void setIDKhachMoi(String IDKhachMoi) {
        this.IDKhachMoi = IDKhachMoi;
    }

    public int getIDHoiThaoCT() {
        return IDHoiThaoCT;
    }

    public void setIDHoiThaoCT(int IDHoiThaoCT) {
        this.IDHoiThaoCT = IDHoiThaoCT;
    }

    public String getNoiDung() {
        return NoiDung;
    }

    public void setNoiDung(String noiDung) {
        NoiDung = noiDung;
    }
}
