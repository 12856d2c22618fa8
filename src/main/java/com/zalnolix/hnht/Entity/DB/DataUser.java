/*
 * Holds the fields of DataUser, filled by decoding a JWT's claims in the two-argument constructor,
 * by the full constructor, or by setters. The token is kept as given alongside the values read
 * from it, and setters change fields without touching the token, so the two can drift apart.
 * checkRegister tests that the required fields are filled, using -1, 0 and "-1" as unset markers
 * for the ID fields. getBirth_day and setBirth_day join and split NgaySinh and NamSinh as one
 * slash-separated string.
 */
package com.zalnolix.hnht.Entity.DB;

import com.auth0.android.jwt.JWT;

public class DataUser {
    private Long id;
    /**
     * Kept as passed in; setters on the other fields never update it.
     */
    private String token;
    private String IDKhach;
    private String Ten;
    private String Ho;
    private String NgaySinh;
    private String NamSinh;
    private String email;
    /**
     * Set to -1 when built from a token lacking the claim and to 0 by the no-arg constructor;
     * checkRegister treats both as unset.
     */
    private int IDCoQuan;
    private String IDChuyenKhoa;
    private String Sdt;
    private boolean GioiTinh;
    private String cmnd;
    private String NgayCapCMND;
    private String idtinhthanh;
    private String DChi;
    private String idHHHV;
    private String idquoctich;
    private String Avatar;
    private String MaSo;
    private String Role;

    /**
     * Reads each claim with the auth0 JWT decoder and copies it into a field, and a claim that is
     * absent leaves its String field null. Claim names do not all match the field names: email
     * comes from "Email", MaSo from "maso" and Role from "role".
     */
    public DataUser(Long id, String token) {
        this.id = id;
        this.token = token;

        JWT jwt = new JWT(token);
        this.IDKhach = jwt.getClaim("IDKhach").asString();
        this.Ten = jwt.getClaim("Ten").asString();
        this.Ho = jwt.getClaim("Ho").asString();
        this.NgaySinh = jwt.getClaim("NgaySinh").asString();
        this.NamSinh = jwt.getClaim("NamSinh").asString();
        this.email = jwt.getClaim("Email").asString();
        // When the claim is absent asString gives null and IDCoQuan becomes -1, which
        // checkRegister rejects; otherwise the claim is read a second time as an int.
        this.IDCoQuan = jwt.getClaim("IDCoQuan").asString() != null ? jwt.getClaim("IDCoQuan").asInt() : -1;
        this.IDChuyenKhoa = jwt.getClaim("IDChuyenKhoa").asString();
        this.Sdt = jwt.getClaim("Sdt").asString();
        // An absent GioiTinh claim defaults to true.
        this.GioiTinh = jwt.getClaim("GioiTinh").asString() != null ? jwt.getClaim("GioiTinh").asBoolean() : true;
        this.cmnd = jwt.getClaim("cmnd").asString();
        this.NgayCapCMND = jwt.getClaim("NgayCapCMND").asString();
        this.idtinhthanh = jwt.getClaim("idtinhthanh").asString();
        this.DChi = jwt.getClaim("DChi").asString();
        this.idHHHV = jwt.getClaim("idHHHV").asString();
        this.idquoctich = jwt.getClaim("idquoctich").asString();
        this.Avatar = jwt.getClaim("Avatar").asString();
        this.MaSo = jwt.getClaim("maso").asString();
        // Role falls back to "" rather than null, so after this constructor getRole never returns
        // null.
        this.Role = jwt.getClaim("role").asString() != null ? jwt.getClaim("role").asString() : "";
    }

    /**
     * Leaves every reference field null, IDCoQuan at 0 and GioiTinh false, so checkRegister
     * returns false until setters fill the required fields.
     */
    public DataUser() {
    }

    /**
     * Copies every argument as given without decoding token, so the fields need not agree with the
     * token's claims.
     */
    public DataUser(Long id, String token, String IDKhach, String ten, String ho, String ngaySinh, String namSinh, String email, int IDCoQuan, String IDChuyenKhoa, String sdt, boolean GioiTinh, String CMND, String NgayCapCMND,
                    String idtinhthanh, String DChi, String idHHHV, String idquoctich, String avatar, String MaSo, String role) {
        this.id = id;
        this.token = token;
        this.IDKhach = IDKhach;
        Ten = ten;
        Ho = ho;
        NgaySinh = ngaySinh;
        NamSinh = namSinh;
        this.email = email;
        this.IDCoQuan = IDCoQuan;
        this.IDChuyenKhoa = IDChuyenKhoa;
        Sdt = sdt;
        this.GioiTinh = GioiTinh;
        cmnd = CMND;
        this.NgayCapCMND = NgayCapCMND;
        this.idtinhthanh = idtinhthanh;
        this.DChi = DChi;
        this.idHHHV = idHHHV;
        this.idquoctich = idquoctich;
        Avatar = avatar;
        this.MaSo = MaSo;
        Role = role;
    }

    /**
     * Returns false at the first required field that is null or only whitespace. IDCoQuan also
     * counts as unset at 0 or -1, and IDChuyenKhoa, idtinhthanh and idHHHV also count as unset at
     * "-1". IDKhach, GioiTinh, idquoctich, Avatar, MaSo, Role, id and token are not checked.
     * Example: Ten "An" with Ho "  " returns false at the Ho test.
     */
    public boolean checkRegister() {
        if (Ten == null || Ten.trim().length() == 0)
            return false;
        else if (Ho == null || Ho.trim().length() == 0)
            return false;
        else if (NgaySinh == null || NgaySinh.trim().length() == 0)
            return false;
        else if (NamSinh == null || NamSinh.trim().length() == 0)
            return false;
        else if (email == null || email.trim().length() == 0)
            return false;
        else if (IDCoQuan == 0 || IDCoQuan == -1)
            return false;
        else if (IDChuyenKhoa == null || IDChuyenKhoa.trim().length() == 0 || IDChuyenKhoa.trim().equals("-1"))
            return false;
        else if (Sdt == null || Sdt.trim().length() == 0)
            return false;
        else if (cmnd == null || cmnd.trim().length() == 0)
            return false;
        else if (NgayCapCMND == null || NgayCapCMND.trim().length() == 0)
            return false;
        else if (idtinhthanh == null || idtinhthanh.trim().length() == 0 || idtinhthanh.trim().equals("-1"))
            return false;
        else if (DChi == null || DChi.trim().length() == 0)
            return false;
        else if (idHHHV == null || idHHHV.trim().length() == 0 || idHHHV.trim().equals("-1"))
            return false;

        return true;
    }

    /**
     * Joins NgaySinh and NamSinh with a slash: "05/03" and "1990" give "05/03/1990". Returns "" if
     * either is null.
     */
    public String getBirth_day() {
        if (NgaySinh != null && NamSinh != null)
            return NgaySinh + "/" + NamSinh;
        else
            return "";
    }

    /**
     * Inverse of getBirth_day: "05/03/1990" splits into three parts, giving NamSinh "1990" and
     * NgaySinh "05/03". Input with fewer than three parts leaves both fields unchanged, parts
     * after the third are dropped, and a null argument throws NullPointerException.
     */
    public void setBirth_day(String birth_day) {
        String[] BirthDay = birth_day.split("/");
        if (BirthDay.length > 2) {
            NamSinh = BirthDay[2];
            NgaySinh = BirthDay[0] + "/" + BirthDay[1];
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIDKhach() {
        return IDKhach;
    }

    public void setIDKhach(String IDKhach) {
        this.IDKhach = IDKhach;
    }

    public String getTen() {
        return Ten;
    }

    public void setTen(String ten) {
        Ten = ten;
    }

    public String getHo() {
        return Ho;
    }

    public void setHo(String ho) {
        Ho = ho;
    }

    public String getNgaySinh() {
        return NgaySinh;
    }

    public void setNgaySinh(String ngaySinh) {
        NgaySinh = ngaySinh;
    }

    public String getNamSinh() {
        return NamSinh;
    }

    public void setNamSinh(String namSinh) {
        NamSinh = namSinh;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIDCoQuan() {
        return IDCoQuan;
    }

    public void setIDCoQuan(int IDCoQuan) {
        this.IDCoQuan = IDCoQuan;
    }

    public String getIDChuyenKhoa() {
        return IDChuyenKhoa;
    }

    public void setIDChuyenKhoa(String IDChuyenKhoa) {
        this.IDChuyenKhoa = IDChuyenKhoa;
    }

    public String getSdt() {
        return Sdt;
    }

    public void setSdt(String sdt) {
        Sdt = sdt;
    }

    public boolean getGioiTinh() {
        return GioiTinh;
    }

    public void setGioiTinh(boolean gioiTinh) {
        GioiTinh = gioiTinh;
    }

    public String getCmnd() {
        return cmnd;
    }

    public void setCmnd(String cmnd) {
        this.cmnd = cmnd;
    }

    public String getNgayCapCMND() {
        return NgayCapCMND;
    }

    public void setNgayCapCMND(String ngayCapCMND) {
        NgayCapCMND = ngayCapCMND;
    }

    public String getIdtinhthanh() {
        return idtinhthanh;
    }

    public void setIdtinhthanh(String idtinhthanh) {
        this.idtinhthanh = idtinhthanh;
    }

    public String getDChi() {
        return DChi;
    }

    public void setDChi(String DChi) {
        this.DChi = DChi;
    }

    public String getIdHHHV() {
        return idHHHV;
    }

    public void setIdHHHV(String idHHHV) {
        this.idHHHV = idHHHV;
    }

    public String getIdquoctich() {
        return idquoctich;
    }

    public void setIdquoctich(String idquoctich) {
        this.idquoctich = idquoctich;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setMaSo(String maSo) {
        MaSo = maSo;
    }

    public String getMaSo() {
        return MaSo;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }
}
