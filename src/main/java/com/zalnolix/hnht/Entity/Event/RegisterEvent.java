/*
 * Pairs an int IDHoiThao with a String IDKhach. Both are private, are set together by the
 * constructor, and can be changed only through the setters.
 */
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

    public String getIDKhach() {
        return IDKhach;
    }

    public void setIDKhach(String IDKhach) {
        this.IDKhach = IDKhach;
    }
}
