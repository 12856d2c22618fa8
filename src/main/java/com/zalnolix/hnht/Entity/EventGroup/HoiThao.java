/*
 * Maps one record between JSON and Java through Gson, binding each field to a wire key by
 * @SerializedName and marking it @Expose. Gson constructs it with the implicit no-argument
 * constructor and sets only the keys that appear, so any absent key leaves its boxed field null.
 * Several values, such as bHoiThao, ngungdk and kinhPhi, are Integer, while text such as NgayToChu
 * stays a string; fields and accessors are interleaved, and the accessors only read or store.
 */
package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are matched by exact key, not by position, so declarations placed after the accessors
 * bind the same way; reusing a key on a second field makes Gson throw IllegalArgumentException
 * when it builds the adapter.
 */
public class HoiThao {

    /**
     * Integer, so JSON true or false here makes Gson throw JsonSyntaxException; the value has to
     * be a number or a numeric string, and an absent key means null.
     */
    @SerializedName("bLoai")
    @Expose
    private Integer bLoai;
    /**
     * An absent or JSON null key leaves null; unboxing it, for instance to use as an int key,
     * throws NullPointerException.
     */
    @SerializedName("IDHoiThao")
    @Expose
    private Integer iDHoiThao;
    @SerializedName("TenHoiThao")
    @Expose
    private String tenHoiThao;
    /**
     * Stored as the raw text Gson reads, with no parsing or format check; the same holds for
     * NgayCap, DenNgay, giokt, ngaycapgp and NgayToChu.
     */
    @SerializedName("TGNopHS")
    @Expose
    private String tGNopHS;
    /**
     * Read within int range: 2147483647 fits, but 3000000000 or a fraction such as 1.5 makes Gson
     * throw JsonSyntaxException.
     */
    @SerializedName("feecme")
    @Expose
    private Integer feecme;
    @SerializedName("idphongkhoa")
    @Expose
    private Integer idphongkhoa;
    @SerializedName("iddiadiem")
    @Expose
    private Integer iddiadiem;
    @SerializedName("idtaitro")
    @Expose
    private Integer idtaitro;
    @SerializedName("idcme")
    @Expose
    private Integer idcme;
    @SerializedName("idnoicap")
    @Expose
    private Integer idnoicap;
    @SerializedName("capgiaycn")
    @Expose
    private Integer capgiaycn;
    @SerializedName("bHoiThao")
    @Expose
    private Integer bHoiThao;
    @SerializedName("bHoiNghi")
    @Expose
    private Integer bHoiNghi;
    /**
     * String while most other IDs are Integer, so a JSON number such as 12 arrives as the text
     * "12".
     */
    @SerializedName("IDChuyenKhoa")
    @Expose
    private String iDChuyenKhoa;
    /**
     * Kept apart from the iddiadiem Integer; nothing here ties the two, so setting one leaves the
     * other unchanged.
     */
    @SerializedName("DiaDiem")
    @Expose
    private String diaDiem;
    /**
     * Gson also accepts a quoted number here, so "30" is stored as 30.
     */
    @SerializedName("SLuong")
    @Expose
    private Integer sLuong;
    @SerializedName("NgayCap")
    @Expose
    private String ngayCap;
    @SerializedName("KinhPhi")
    @Expose
    private Integer kinhPhi;
    @SerializedName("GPSo")
    @Expose
    private String gPSo;
    @SerializedName("SHKH")
    @Expose
    private Integer sHKH;
    @SerializedName("BaoCao")
    @Expose
    private String baoCao;
    @SerializedName("ThietKe")
    @Expose
    private String thietKe;
    @SerializedName("HinhAnh")
    @Expose
    private String hinhAnh;
    @SerializedName("DenNgay")
    @Expose
    private String denNgay;
    @SerializedName("NguoiChuTri")
    @Expose
    private String nguoiChuTri;

    @SerializedName("buoi")
    @Expose
    private Integer buoi;

    /**
     * Reads bHienTai, which is declared just below; Java lets a method use a field declared later
     * in the class.
     */
    public Integer getBHienTai() {
        return bHienTai;
    }

    public void setBHienTai(Integer bHienTai) {
        this.bHienTai = bHienTai;
    }

    @SerializedName("bHienTai")
    @Expose
    private Integer bHienTai;



    public Integer getBLoai() {
        return bLoai;
    }

    public void setBLoai(Integer bLoai) {
        this.bLoai = bLoai;
    }

    public String getDiaDiem() {
        return diaDiem;
    }

    public void setDiaDiem(String diaDiem) {
        this.diaDiem = diaDiem;
    }

    public Integer getFeecme() {
        return feecme;
    }

    public void setFeecme(Integer feecme) {
        this.feecme = feecme;
    }

    public Integer getIdtaitro() {
        return idtaitro;
    }

    public void setIdtaitro(Integer idtaitro) {
        this.idtaitro = idtaitro;
    }

    public Integer getIdcme() {
        return idcme;
    }

    public void setIdcme(Integer idcme) {
        this.idcme = idcme;
    }

    public Integer getBHoiThao() {
        return bHoiThao;
    }

    public void setBHoiThao(Integer bHoiThao) {
        this.bHoiThao = bHoiThao;
    }

    public Integer getBHoiNghi() {
        return bHoiNghi;
    }

    public void setBHoiNghi(Integer bHoiNghi) {
        this.bHoiNghi = bHoiNghi;
    }

    public Integer getIddiadiem() {
        return iddiadiem;
    }

    public void setIddiadiem(Integer iddiadiem) {
        this.iddiadiem = iddiadiem;
    }

    public Integer getIdphongkhoa() {
        return idphongkhoa;
    }

    public void setIdphongkhoa(Integer idphongkhoa) {
        this.idphongkhoa = idphongkhoa;
    }

    public Boolean getMienphi() {
        return mienphi;
    }

    public void setMienphi(Boolean mienphi) {
        this.mienphi = mienphi;
    }

    public Integer getDiemso() {
        return diemso;
    }

    public void setDiemso(Integer diemso) {
        this.diemso = diemso;
    }

    public String getCNSo() {
        return cNSo;
    }

    public void setCNSo(String cNSo) {
        this.cNSo = cNSo;
    }

    public String getNgayCap() {
        return ngayCap;
    }

    public void setNgayCap(String ngayCap) {
        this.ngayCap = ngayCap;
    }

    public String getHinhAnh() {
        return hinhAnh;
    }

    public void setHinhAnh(String hinhAnh) {
        this.hinhAnh = hinhAnh;
    }

    public String getThietKe() {
        return thietKe;
    }

    public void setThietKe(String thietKe) {
        this.thietKe = thietKe;
    }

    public String getBaoCao() {
        return baoCao;
    }

    public void setBaoCao(String baoCao) {
        this.baoCao = baoCao;
    }

    public Integer getIdnoicap() {
        return idnoicap;
    }

    public void setIdnoicap(Integer idnoicap) {
        this.idnoicap = idnoicap;
    }

    public Integer getCMETruong() {
        return cMETruong;
    }

    public void setCMETruong(Integer cMETruong) {
        this.cMETruong = cMETruong;
    }

    /**
     * Boxed Boolean kept independent of feecme, kinhPhi and the other Integer fields; nothing in
     * the class checks that they agree, and unboxing a null value throws NullPointerException.
     */
    @SerializedName("mienphi")
    @Expose
    private Boolean mienphi;
    @SerializedName("diemso")
    @Expose
    private Integer diemso;
    @SerializedName("CNSo")
    @Expose
    private String cNSo;

    /**
     * Key spelled "CMeBv" with mixed case, beside "CMETruong"; Gson matches exactly, so a payload
     * sending "CMEBv" would leave this field null without any error.
     */
    @SerializedName("CMeBv")
    @Expose
    private Integer cMeBv;
    public Integer getCMeBv() {
        return cMeBv;
    }

    public void setCMeBv(Integer cMeBv) {
        this.cMeBv = cMeBv;
    }

    @SerializedName("CMETruong")
    @Expose
    private Integer cMETruong;

    public Integer getCapgiaycn() {
        return capgiaycn;
    }

    public void setCapgiaycn(Integer capgiaycn) {
        this.capgiaycn = capgiaycn;
    }

    public String getGiokt() {
        return giokt;
    }

    public void setGiokt(String giokt) {
        this.giokt = giokt;
    }

    public Integer getPtns() {
        return ptns;
    }

    public void setPtns(Integer ptns) {
        this.ptns = ptns;
    }

    public Integer getPhithuchanh() {
        return phithuchanh;
    }

    public void setPhithuchanh(Integer phithuchanh) {
        this.phithuchanh = phithuchanh;
    }

    public Integer getSHKH() {
        return sHKH;
    }

    public void setSHKH(Integer sHKH) {
        this.sHKH = sHKH;
    }

    public Integer getBThanhToan() {
        return bThanhToan;
    }

    public void setBThanhToan(Integer bThanhToan) {
        this.bThanhToan = bThanhToan;
    }

    public String getTGNopHS() {
        return tGNopHS;
    }

    public void setTGNopHS(String tGNopHS) {
        this.tGNopHS = tGNopHS;
    }

    public String getGPSo() {
        return gPSo;
    }

    public void setGPSo(String gPSo) {
        this.gPSo = gPSo;
    }

    public Integer getPhisaudh() {
        return phisaudh;
    }

    public void setPhisaudh(Integer phisaudh) {
        this.phisaudh = phisaudh;
    }

    public String getNgaycapgp() {
        return ngaycapgp;
    }

    public void setNgaycapgp(String ngaycapgp) {
        this.ngaycapgp = ngaycapgp;
    }

    @SerializedName("giokt")
    @Expose
    private String giokt;
    @SerializedName("ptns")
    @Expose
    private Integer ptns;
    @SerializedName("phithuchanh")
    @Expose
    private Integer phithuchanh;

    @SerializedName("bThanhToan")
    @Expose
    private Integer bThanhToan;
    @SerializedName("phisaudh")
    @Expose
    private Integer phisaudh;
    @SerializedName("ngaycapgp")
    @Expose
    private String ngaycapgp;

    public Integer getNgungdk() {
        return ngungdk;
    }

    public void setNgungdk(Integer ngungdk) {
        this.ngungdk = ngungdk;
    }

    /**
     * The space before the closing parenthesis lies outside the string literal, so the key is
     * exactly "ngungdk".
     */
    @SerializedName("ngungdk" )
    @Expose
    private Integer ngungdk;

    public Integer getIDHoiThao() {
        return iDHoiThao;
    }

    public void setIDHoiThao(Integer iDHoiThao) {
        this.iDHoiThao = iDHoiThao;
    }

    public String getTenHoiThao() {
        return tenHoiThao;
    }

    public void setTenHoiThao(String tenHoiThao) {
        this.tenHoiThao = tenHoiThao;
    }

    public String getNgayToChu() {
        return ngayToChu;
    }

    public void setNgayToChu(String ngayToChu) {
        this.ngayToChu = ngayToChu;
    }

    public String getIDChuyenKhoa() {
        return iDChuyenKhoa;
    }

    public void setIDChuyenKhoa(String iDChuyenKhoa) {
        this.iDChuyenKhoa = iDChuyenKhoa;
    }

    public Integer getSLuong() {
        return sLuong;
    }

    public void setSLuong(Integer sLuong) {
        this.sLuong = sLuong;
    }

    public Integer getKinhPhi() {
        return kinhPhi;
    }

    public void setKinhPhi(Integer kinhPhi) {
        this.kinhPhi = kinhPhi;
    }

    public String getDenNgay() {
        return denNgay;
    }

    public void setDenNgay(String denNgay) {
        this.denNgay = denNgay;
    }

    public String getNguoiChuTri() {
        return nguoiChuTri;
    }

    public void setNguoiChuTri(String nguoiChuTri) {
        this.nguoiChuTri = nguoiChuTri;
    }

    /**
     * Declared last but bound by key like any other field; a missing "NgayToChu" leaves
     * getNgayToChu returning null.
     */
    @SerializedName("NgayToChu")
    @Expose
    private String ngayToChu;

    public Integer getBuoi() {
        return buoi;
    }

    /**
     * Stores without range checks; with Gson's default settings a null here is omitted from
     * written JSON rather than sent as null.
     */
    public void setBuoi(Integer buoi) {
        this.buoi = buoi;
    }
}
