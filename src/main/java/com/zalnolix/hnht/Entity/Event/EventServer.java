/*
 * Carries a set of public mutable fields with no logic, including a list of Hinhnhataitro from the
 * EventGroup package. The list stays null until something assigns it.
 */
package com.zalnolix.hnht.Entity.Event;

import com.zalnolix.hnht.Entity.EventGroup.Hinhnhataitro;

import java.util.List;

public class EventServer {
    public int IDHoiThao;
    public String TenHoiThao;
    public String DenNgay;
    public int KinhPhi;
    public int SLuong;
    public int idcme;
    public String DiaDiem;
    public double diemso;
    public String hinh;
    public int ngungdk;
    public String NgayToChu;
    public int idphongkhoa;
    public int feecme;
    public int bHoiNghi;
    public int bHoiThao;
    public int buoi;
    public String IDChuyenKhoa;
    public String NguoiChuTri;
    public List<Hinhnhataitro> hinhnhataitro;
}
