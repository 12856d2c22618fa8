/*
 * Holds one record decoded from JSON by Gson: each annotated field is bound to the exact,
 * case-sensitive key named in its @SerializedName. Because of that, the Java field names and
 * accessor names can change without affecting the mapping, but the key strings cannot. Gson fills
 * the fields directly by reflection, not through the setters. Any key missing from the JSON leaves
 * its field null, including the Boolean and Integer wrappers. The getters and setters only read
 * and write those fields; no method derives one value from another or checks its input.
 */
package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no explicit constructor, so Gson and callers both use the implicit no-argument one, and
 * every field starts as null.
 */
public class MyEvent {

    /**
     * Held as a String, so sorting or comparing it orders text rather than numbers:
     * "10".compareTo("9") is negative, so "10" sorts before "9".
     */
    @SerializedName("STT")
    @Expose
    private String sTT;
    /**
     * Typed as Object, like several fields below. With Gson's default settings, a JSON number here
     * arrives as a Double (150 becomes 150.0), a string as a String, true/false as a Boolean and
     * an object as a map. Callers must check the runtime type before casting.
     */
    @SerializedName("BDongTien")
    @Expose
    private Object bDongTien;
    @SerializedName("BGiayCN")
    @Expose
    private Object bGiayCN;
    /**
     * A Boolean wrapper rather than boolean, so a missing or null key stays null, and unboxing it
     * in an if-condition throws NullPointerException; the same holds for every Boolean and Integer
     * field below.
     */
    @SerializedName("BCheck")
    @Expose
    private Boolean bCheck;
    @SerializedName("SttNum")
    @Expose
    private Object sttNum;
    /**
     * The key here starts with a lowercase b, unlike "BDongTien" and "BGiayCN" above; Gson matches
     * keys case-sensitively, so the casing must follow the JSON exactly.
     */
    @SerializedName("bNhanTL")
    @Expose
    private Object bNhanTL;
    @SerializedName("bIn")
    @Expose
    private Object bIn;
    /**
     * An Integer, so a JSON value with a fraction, such as 1.5, or one beyond the int range, such
     * as 3000000000, fails the whole parse with a JsonSyntaxException rather than being truncated;
     * the other Integer fields behave the same way.
     */
    @SerializedName("MaVach")
    @Expose
    private Integer maVach;
    @SerializedName("loaiphi")
    @Expose
    private Object loaiphi;
    @SerializedName("IDFeeCME")
    @Expose
    private Object iDFeeCME;
    @SerializedName("IDFeeTaiTro")
    @Expose
    private Object iDFeeTaiTro;

    @SerializedName("phithuchanh")
    @Expose
    private Integer phithuchanh;
    @SerializedName("phithamdu")
    @Expose
    private Integer phithamdu;

    @SerializedName("phi")
    @Expose
    private Object phi;
    @SerializedName("phicme")
    @Expose
    private Object phicme;
    @SerializedName("ttphitd")
    @Expose
    private Object ttphitd;
    @SerializedName("ttphicme")
    @Expose
    private Object ttphicme;
    @SerializedName("phieudk")
    @Expose
    private Boolean phieudk;
    @SerializedName("bangtn")
    @Expose
    private Boolean bangtn;
    @SerializedName("IDKhachHT")
    @Expose
    private Integer iDKhachHT;
    @SerializedName("IDKhach")
    @Expose
    private Integer iDKhach;
    @SerializedName("IDHoiThao")
    @Expose
    private Integer iDHoiThao;
    @SerializedName("khac")
    @Expose
    private Boolean khac;
    @SerializedName("phisaudh")
    @Expose
    private Boolean phisaudh;

    @SerializedName("syll")
    @Expose
    private Boolean syll;

    @SerializedName("bnhancme")
    @Expose
    private Boolean bnhancme;

    @SerializedName("bdadong")
    @Expose
    private Boolean bdadong;

    private HoiThao HoiThao;

    @SerializedName("TenHoiThao")
    @Expose
    private String tenHoiThao;

    @SerializedName("DiaDiem")
    @Expose
    private String diaDiem;
    /**
     * "NgayToChuc" and "NgayToChu" below are separate keys held in separate fields. Setting one
     * never updates the other, and each stays null when its own key is absent. Both are raw
     * strings that nothing here parses.
     */
    @SerializedName("NgayToChuc")
    @Expose
    private String ngayToChuc;

    @SerializedName("NgayToChu")
    @Expose
    private String ngayToChu;

    public String getDenNgay() {
        return denNgay;
    }

    public void setDenNgay(String denNgay) {
        this.denNgay = denNgay;
    }

    /**
     * Declared after its own accessors; where a field sits in the class does not affect Gson's key
     * matching.
     */
    @SerializedName("DenNgay")
    @Expose
    private String denNgay;

    public HoiThao getHoiThao() {
        return HoiThao;
    }

    /**
     * Assigns the field named HoiThao, which shares its name with its type; the lowercase
     * parameter name keeps the assignment unambiguous.
     */
    public void setHoiThao(HoiThao hoiThao) {
        HoiThao = hoiThao;
    }

    public String getTenHoiThao() {
        return tenHoiThao;
    }

    public void setTenHoiThao(String tenHoiThao) {
        this.tenHoiThao = tenHoiThao;
    }

    public String getDiaDiem() {
        return diaDiem;
    }

    public void setDiaDiem(String diaDiem) {
        this.diaDiem = diaDiem;
    }

    public String getNgayToChuc() {
        return ngayToChuc;
    }

    public String getNgayToChu() {
        return ngayToChu;
    }

    public void setNgayToChu(String ngayToChu) {
        this.ngayToChu = ngayToChu;
    }

    public void setNgayToChuc(String ngayToChuc) {
        this.ngayToChuc = ngayToChuc;
    }

    public Integer getIDKhachHT() {
        return iDKhachHT;
    }

    public void setIDKhachHT(Integer iDKhachHT) {
        this.iDKhachHT = iDKhachHT;
    }

    public Integer getIDKhach() {
        return iDKhach;
    }

    public void setIDKhach(Integer iDKhach) {
        this.iDKhach = iDKhach;
    }

    public Integer getIDHoiThao() {
        return iDHoiThao;
    }

    public void setIDHoiThao(Integer iDHoiThao) {
        this.iDHoiThao = iDHoiThao;
    }

    public Integer getMaVach() {
        return maVach;
    }

    public void setMaVach(Integer maVach) {
        this.maVach = maVach;
    }

    public Object getBDongTien() {
        return bDongTien;
    }

    public void setBDongTien(Object bDongTien) {
        this.bDongTien = bDongTien;
    }

    public Object getBGiayCN() {
        return bGiayCN;
    }

    public void setBGiayCN(Object bGiayCN) {
        this.bGiayCN = bGiayCN;
    }

    public Boolean getBCheck() {
        return bCheck;
    }

    public void setBCheck(Boolean bCheck) {
        this.bCheck = bCheck;
    }

    public String getSTT() {
        return sTT;
    }

    public void setSTT(String sTT) {
        this.sTT = sTT;
    }

    public Object getIDFeeCME() {
        return iDFeeCME;
    }

    public void setIDFeeCME(Object iDFeeCME) {
        this.iDFeeCME = iDFeeCME;
    }

    public Object getIDFeeTaiTro() {
        return iDFeeTaiTro;
    }

    public void setIDFeeTaiTro(Object iDFeeTaiTro) {
        this.iDFeeTaiTro = iDFeeTaiTro;
    }

    public Object getBNhanTL() {
        return bNhanTL;
    }

    public void setBNhanTL(Object bNhanTL) {
        this.bNhanTL = bNhanTL;
    }

    public Object getBIn() {
        return bIn;
    }

    public void setBIn(Object bIn) {
        this.bIn = bIn;
    }

    public Object getLoaiphi() {
        return loaiphi;
    }

    public void setLoaiphi(Object loaiphi) {
        this.loaiphi = loaiphi;
    }

    public Object getPhi() {
        return phi;
    }

    public void setPhi(Object phi) {
        this.phi = phi;
    }

    public Object getSttNum() {
        return sttNum;
    }

    public void setSttNum(Object sttNum) {
        this.sttNum = sttNum;
    }

    /**
     * The key "Luuy" starts with a capital L while neighbouring keys such as "hinh" are lowercase;
     * the annotation, not the field name, decides which key Gson reads.
     */
    @SerializedName("Luuy")
    @Expose
    private Object luuy;

    public Object getLuuy() {
        return luuy;
    }

    public void setLuuy(Object luuy) {
        this.luuy = luuy;
    }

    public Integer getPhithamdu() {
        return phithamdu;
    }

    public void setPhithamdu(Integer phithamdu) {
        this.phithamdu = phithamdu;
    }

    public Object getPhicme() {
        return phicme;
    }

    public void setPhicme(Object phicme) {
        this.phicme = phicme;
    }

    public Object getTtphitd() {
        return ttphitd;
    }

    public void setTtphitd(Object ttphitd) {
        this.ttphitd = ttphitd;
    }

    public Object getTtphicme() {
        return ttphicme;
    }

    public void setTtphicme(Object ttphicme) {
        this.ttphicme = ttphicme;
    }

    public Boolean getPhieudk() {
        return phieudk;
    }

    public void setPhieudk(Boolean phieudk) {
        this.phieudk = phieudk;
    }

    public Boolean getBangtn() {
        return bangtn;
    }

    public void setBangtn(Boolean bangtn) {
        this.bangtn = bangtn;
    }

    public Boolean getKhac() {
        return khac;
    }

    public void setKhac(Boolean khac) {
        this.khac = khac;
    }


    public Boolean getSyll() {
        return syll;
    }

    public void setSyll(Boolean syll) {
        this.syll = syll;
    }

    @SerializedName("hinh")
    @Expose
    private String hinh;
    @SerializedName("hoso")
    @Expose
    private Object hoso;
    @SerializedName("sophieuthu")
    @Expose
    private Object sophieuthu;
    @SerializedName("ghichu")
    @Expose
    private Object ghichu;
    @SerializedName("cmecon")
    @Expose
    private Boolean cmecon;
    /**
     * Kept as a raw string like the other date-like fields; nothing in this class parses or
     * validates it.
     */
    @SerializedName("cdate")
    @Expose
    private String cdate;

    /**
     * The nested JSON object under this key is decoded into a Hinhnhataitro instance; the field
     * stays null when the key is absent or its value is null.
     */
    @SerializedName("hinhnhataitro")
    @Expose
    private Hinhnhataitro hinhnhataitro;

    public String getHinh() {
        return hinh;
    }

    public void setHinh(String hinh) {
        this.hinh = hinh;
    }

    public Object getHoso() {
        return hoso;
    }

    public void setHoso(Object hoso) {
        this.hoso = hoso;
    }

    public Object getSophieuthu() {
        return sophieuthu;
    }

    public void setSophieuthu(Object sophieuthu) {
        this.sophieuthu = sophieuthu;
    }

    public Object getGhichu() {
        return ghichu;
    }

    public void setGhichu(Object ghichu) {
        this.ghichu = ghichu;
    }

    public Boolean getCmecon() {
        return cmecon;
    }

    public void setCmecon(Boolean cmecon) {
        this.cmecon = cmecon;
    }

    public Integer getPhithuchanh() {
        return phithuchanh;
    }

    public void setPhithuchanh(Integer phithuchanh) {
        this.phithuchanh = phithuchanh;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public Boolean getPhisaudh() {
        return phisaudh;
    }

    public void setPhisaudh(Boolean phisaudh) {
        this.phisaudh = phisaudh;
    }


    public Object getDiachinhan() {
        return diachinhan;
    }

    public void setDiachinhan(Object diachinhan) {
        this.diachinhan = diachinhan;
    }

    @SerializedName("diachinhan")
    @Expose
    private Object diachinhan;

    public Boolean getBdadong() {
        return bdadong;
    }

    public void setBdadong(Boolean bdadong) {
        this.bdadong = bdadong;
    }

    @SerializedName("userth")
    @Expose
    private Object userth;

    public Object getUserth() {
        return userth;
    }

    public void setUserth(Object userth) {
        this.userth = userth;
    }

    @SerializedName("ngaydong")
    @Expose
    private Object ngaydong;

    public Object getNgaydong() {
        return ngaydong;
    }

    public void setNgaydong(Object ngaydong) {
        this.ngaydong = ngaydong;
    }

    public Boolean getBnhancme() {
        return bnhancme;
    }

    public void setBnhancme(Boolean bnhancme) {
        this.bnhancme = bnhancme;
    }
}
