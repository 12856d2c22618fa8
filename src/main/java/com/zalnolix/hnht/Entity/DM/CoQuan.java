/*
 * Plain holder for one CoQuan record, with package-private fields and a getter and setter for each
 * that pass values through unchanged. NgungSD is a String here, while Khoa, QuocTich and DiaDiem
 * keep their NgungSD as a boolean.
 */
package com.zalnolix.hnht.Entity.DM;

public class CoQuan {
    /**
     * IDCoQuan and IDTinh are ints, so they read 0 when never set.
     */
    int IDCoQuan;
    int IDTinh;
    String TenCoQuan;
    String NgungSD;
    String DiaChi;
    String Dt;
    String Fax;


    public int getIDCoQuan() {
        return IDCoQuan;
    }

    public void setIDCoQuan(int IDCoQuan) {
        this.IDCoQuan = IDCoQuan;
    }

    public String getTenCoQuan() {
        return TenCoQuan;
    }

    public void setTenCoQuan(String tenCoQuan) {
        TenCoQuan = tenCoQuan;
    }

    public String getNgungSD() {
        return NgungSD;
    }

    public void setNgungSD(String ngungSD) {
        NgungSD = ngungSD;
    }

    public String getDiaChi() {
        return DiaChi;
    }

    public void setDiaChi(String diaChi) {
        DiaChi = diaChi;
    }

    public String getDt() {
        return Dt;
    }

    public void setDt(String dt) {
        Dt = dt;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public int getIDTinh(){return IDTinh;}

    public void setIDTinh(int IDTinh) {     this.IDTinh = IDTinh;}
}
