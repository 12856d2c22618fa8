/*
 * Holds one row of the "dm" table as a plain object, with a nullable Long id and six text fields
 * that DataDMDao reads and writes column by column.
 */
package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "dm".
 */
public class DataDM {

    /**
     * Stays null until the row is inserted, when DataDMDao sets it to the new row id; the DAO
     * treats a null id as an entity that has no key yet.
     */
    private Long id;
    private String hocvi;
    private String diadiem;
    private String quoctich;
    private String tinhthanh;
    private String khoa;
    private String coquan;

    /**
     * Every field starts null; inserting such an object leaves all six text columns NULL and lets
     * the database pick the id.
     */
    public DataDM() {
    }

    public DataDM(Long id, String hocvi, String diadiem, String quoctich, String tinhthanh, String khoa, String coquan) {
        this.id = id;
        this.hocvi = hocvi;
        this.diadiem = diadiem;
        this.quoctich = quoctich;
        this.tinhthanh = tinhthanh;
        this.khoa = khoa;
        this.coquan = coquan;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHocvi() {
        return hocvi;
    }

    public void setHocvi(String hocvi) {
        this.hocvi = hocvi;
    }

    public String getDiadiem() {
        return diadiem;
    }

    public void setDiadiem(String diadiem) {
        this.diadiem = diadiem;
    }

    public String getQuoctich() {
        return quoctich;
    }

    public void setQuoctich(String quoctich) {
        this.quoctich = quoctich;
    }

    public String getTinhthanh() {
        return tinhthanh;
    }

    public void setTinhthanh(String tinhthanh) {
        this.tinhthanh = tinhthanh;
    }

    public String getKhoa() {
        return khoa;
    }

    public void setKhoa(String khoa) {
        this.khoa = khoa;
    }

    public String getCoquan() {
        return coquan;
    }

    public void setCoquan(String coquan) {
        this.coquan = coquan;
    }

}
