/*
 * Carries IdHoiThaoCT, IdKhachMoi, NoiDung and NgayDatCauHoi, all set by one constructor. Unlike
 * QuestionReq, IdKhachMoi here is an int, not a String. The fields are package-private, so other
 * packages use the getters and setters.
 */
package com.zalnolix.hnht.Entity.Event;

public class QuestionRes {
    int IdHoiThaoCT;
    int IdKhachMoi;
    String NoiDung;
    String NgayDatCauHoi;

    public QuestionRes(int idHoiThaoCT, int idKhachMoi, String noiDung, String ngayDatCauHoi) {
        IdHoiThaoCT = idHoiThaoCT;
        IdKhachMoi = idKhachMoi;
        NoiDung = noiDung;
        NgayDatCauHoi = ngayDatCauHoi;
    }

    public int getIdHoiThaoCT() {
        return IdHoiThaoCT;
    }

    public void setIdHoiThaoCT(int idHoiThaoCT) {
        IdHoiThaoCT = idHoiThaoCT;
    }

    public int getIdKhachMoi() {
        return IdKhachMoi;
    }

    public void setIdKhachMoi(int idKhachMoi) {
        IdKhachMoi = idKhachMoi;
    }

    public String getNoiDung() {
        return NoiDung;
    }

    public void setNoiDung(String noiDung) {
        NoiDung = noiDung;
    }

    public String getNgayDatCauHoi() {
        return NgayDatCauHoi;
    }

    public void setNgayDatCauHoi(String ngayDatCauHoi) {
        NgayDatCauHoi = ngayDatCauHoi;
    }
}
