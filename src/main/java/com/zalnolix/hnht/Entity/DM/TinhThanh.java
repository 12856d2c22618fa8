/*
 * Plain holder for one TinhThanh record, whose accessors pass values through unchanged. IDTinh and
 * idloai are ints and read 0 when never set, while TenTinh and MaTinh stay null. CoQuan also has
 * an int field named IDTinh.
 */
package com.zalnolix.hnht.Entity.DM;

public class TinhThanh {
    int IDTinh;
    String TenTinh;
    String MaTinh;
    int idloai;

    public int getIDTinh() {
        return IDTinh;
    }

    public void setIDTinh(int IDTinh) {
        this.IDTinh = IDTinh;
    }

    public String getTenTinh() {
        return TenTinh;
    }

    public void setTenTinh(String tenTinh) {
        TenTinh = tenTinh;
    }

    public String getMaTinh() {
        return MaTinh;
    }

    public void setMaTinh(String maTinh) {
        MaTinh = maTinh;
    }

    public int getIdloai() {
        return idloai;
    }

    public void setIdloai(int idloai) {
        this.idloai = idloai;
    }
}
