package com.zalnolix.hnht.Entity.Event;

/**
 * Public fields only; unlike From and To, IDKhachHT is an int.
 */
public class CheckInEvent {
    public String From; // người điểm danh
    public String To; // người bị điểm danh
    public int IDKhachHT;

    public String Name; // tên buổi điểm danh
    public String Address; // địa chỉ
}
