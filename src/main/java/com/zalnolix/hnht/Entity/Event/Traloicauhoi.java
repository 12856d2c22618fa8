/*
 * Holds four package-private values with no getters. The three-argument constructor leaves
 * IDCautraloi at 0, the int default, so only the four-argument one sets it.
 */
package com.zalnolix.hnht.Entity.Event;

public class Traloicauhoi {
    int IDKhach;
    int IDCautraloi;
    int IDCauhoi;
    String noidungcautraloi;

    public Traloicauhoi(int IDKhach, int IDCautraloi, int IDCauhoi, String noidungcautraloi) {
        this.IDKhach = IDKhach;
        this.IDCautraloi = IDCautraloi;
        this.IDCauhoi = IDCauhoi;
        this.noidungcautraloi = noidungcautraloi;
    }

    public Traloicauhoi(int IDKhach, int IDCauhoi, String noidungcautraloi) {
        this.IDKhach = IDKhach;
        this.IDCauhoi = IDCauhoi;
        this.noidungcautraloi = noidungcautraloi;
    }
}
