/*
 * Holds one Khoa record. getTenChuyenKhoa and setTenChuyenKhoa read and write the field
 * ChuyenKhoa, so mapping by field name uses ChuyenKhoa, not TenChuyenKhoa.
 */
package com.zalnolix.hnht.Entity.DM;

public class Khoa {
    String IDChuyenKhoa;
    String ChuyenKhoa;
    boolean NgungSD;

    public String getIDChuyenKhoa() {
        return IDChuyenKhoa;
    }

    public void setIDChuyenKhoa(String IDChuyenKhoa) {
        this.IDChuyenKhoa = IDChuyenKhoa;
    }

    public String getTenChuyenKhoa() {
        return ChuyenKhoa;
    }

    public void setTenChuyenKhoa(String tenChuyenKhoa) {
        ChuyenKhoa = tenChuyenKhoa;
    }

    public boolean isNgungSD() {
        return NgungSD;
    }

    public void setNgungSD(boolean ngungSD) {
        NgungSD = ngungSD;
    }
}
