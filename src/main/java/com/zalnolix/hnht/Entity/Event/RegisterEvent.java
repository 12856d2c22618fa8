package com.zalnolix.hnht.Entity.Event;

public class RegisterEvent {
    private int IDHoiThao;
    private String IDKhach;

    public RegisterEvent(int IDHoiThao, String IDKhach) {
        this.IDHoiThao = IDHoiThao;
        this.IDKhach = IDKhach;
    }

    public int getIDHoiThao() {
        return IDHoiThao;
    }

    public void setIDHoiThao(int IDHoiThao) {
        this.IDHoiThao = IDHoiThao;
    }

    /**
     * The accessors are named IDKhachHT but read and write the IDKhach field.
     */
    public String getIDKhachHT() {
        return IDKhach;
    }

    public void setIDKhachHT(String IDKhachHT) {
        this.IDKhach = IDKhachHT;
    }
}
