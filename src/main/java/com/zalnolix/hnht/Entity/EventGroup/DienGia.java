/*
 * Carries one record between JSON and Java through Gson: each field names its wire key with
 * @SerializedName and carries @Expose, so it is kept even by a Gson instance set to skip
 * unannotated fields. Gson builds the object with the implicit no-argument constructor and fills
 * only the keys present, leaving the others null; when writing, it uses the same keys. Values such
 * as NgaySinh and cdate stay as strings and are never parsed here, most IDs are Integer, and the
 * accessors only read or store a field without any check.
 */
package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DienGia {

    /**
     * The speaker's picture, which a guest record carries as base64 under "Avatar", the key the
     * profile screen sends it under. Renaming the Java field changes nothing on the wire.
     */
    @SerializedName("Avatar")
    @Expose
    private String avatar;
    /**
     * Integer rather than int, so an absent or JSON null key stays null. A quoted number such as
     * "42" still reads as 42, but a fraction like 4.5 or a value past 2147483647 makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("IDKhach")
    @Expose
    private Integer iDKhach;
    @SerializedName("HoTen")
    @Expose
    private String hoTen;
    /**
     * Kept as String although most other IDs are Integer: a JSON number such as 7 arrives as the
     * text "7", and comparing it with an Integer ID needs a conversion.
     */
    @SerializedName("IDChuyenKhoa")
    @Expose
    private String iDChuyenKhoa;
    @SerializedName("Sdt")
    @Expose
    private String sdt;
    @SerializedName("sdtphu")
    @Expose
    private String sdtphu;
    @SerializedName("DChi")
    @Expose
    private String dChi;
    /**
     * Gson copies this text as sent; nothing here parses or checks its format, so callers that
     * need a date must parse it themselves.
     */
    @SerializedName("NgaySinh")
    @Expose
    private String ngaySinh;
    @SerializedName("IDCoQuan")
    @Expose
    private Integer iDCoQuan;
    @SerializedName("IDCTyTaiTro")
    @Expose
    private Integer iDCTyTaiTro;
    /**
     * Accepts JSON true or false, or the strings "true"/"false"; a numeric 0 or 1 makes Gson
     * throw. An absent key means null, which is neither value.
     */
    @SerializedName("GioiTinh")
    @Expose
    private Boolean gioiTinh;
    @SerializedName("idHHHV")
    @Expose
    private String idHHHV;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("EmailPhu")
    @Expose
    private String emailPhu;
    @SerializedName("idquoctich")
    @Expose
    private String idquoctich;
    @SerializedName("Hoten_eng")
    @Expose
    private String hotenEng;
    /**
     * Stored apart from ngaySinh and the ngaysinhsau/thangsinh/namsinhsau trio; nothing in the
     * class keeps these in step, so a setter changes only its own field.
     */
    @SerializedName("NamSinh")
    @Expose
    private Integer namSinh;
    @SerializedName("maso")
    @Expose
    private Integer maso;
    @SerializedName("stt")
    @Expose
    private String stt;
    @SerializedName("Ten")
    @Expose
    private String ten;
    @SerializedName("Ho")
    @Expose
    private String ho;
    @SerializedName("idtinhthanh")
    @Expose
    private Integer idtinhthanh;
    @SerializedName("idchucvu")
    @Expose
    private Integer idchucvu;
    @SerializedName("ghichu")
    @Expose
    private String ghichu;
    @SerializedName("idnhomdoitac")
    @Expose
    private Integer idnhomdoitac;
    @SerializedName("FB")
    @Expose
    private String fB;
    @SerializedName("IDTinh")
    @Expose
    private Integer iDTinh;
    @SerializedName("IDChucDanh")
    @Expose
    private Integer iDChucDanh;
    @SerializedName("IDDoiTuong")
    @Expose
    private Integer iDDoiTuong;
    @SerializedName("DTCoQuan")
    @Expose
    private String dTCoQuan;
    /**
     * Gson reads this key as a nested JSON object into a Hinhscr instance using that class's own
     * mapping; an absent key or JSON null leaves the field null.
     */
    @SerializedName("hinhscr")
    @Expose
    private Hinhscr hinhscr;
    /**
     * Same key name "NgungSD" as in DiaDiem; each class binds it only within its own JSON object.
     */
    @SerializedName("NgungSD")
    @Expose
    private Boolean ngungSD;
    @SerializedName("lydosua")
    @Expose
    private String lydosua;
    @SerializedName("IDPKLQ")
    @Expose
    private Integer iDPKLQ;
    /**
     * Three separate Integer parts; for example ngaysinhsau 5, thangsinh 9 and namsinhsau 1980 are
     * kept exactly so, with no check that the parts form a valid date.
     */
    @SerializedName("ngaysinhsau")
    @Expose
    private Integer ngaysinhsau;
    @SerializedName("thangsinh")
    @Expose
    private Integer thangsinh;
    @SerializedName("namsinhsau")
    @Expose
    private Integer namsinhsau;
    @SerializedName("cdate")
    @Expose
    private String cdate;
    /**
     * Key is "IDPhongKhoa" here but "idphongkhoa" in HoiThao; because Gson matches exactly,
     * neither class would read the other's spelling.
     */
    @SerializedName("IDPhongKhoa")
    @Expose
    private Integer iDPhongKhoa;
    @SerializedName("cmnd")
    @Expose
    private String cmnd;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: an object becomes a
     * LinkedTreeMap, an array an ArrayList, a number a Double and text a String. A whole number
     * like 3 therefore comes back as 3.0.
     */
    @SerializedName("bangtn")
    @Expose
    private Object bangtn;
    @SerializedName("NgayHetHanPP")
    @Expose
    private String ngayHetHanPP;
    @SerializedName("NgayCapCMND")
    @Expose
    private String ngayCapCMND;
    @SerializedName("isDT")
    @Expose
    private Integer isDT;

    public Integer getIDKhach() {
        return iDKhach;
    }

    public void setIDKhach(Integer iDKhach) {
        this.iDKhach = iDKhach;
    }

    public String getHoTen() {
        return hoTen;
    }

    public void setHoTen(String hoTen) {
        this.hoTen = hoTen;
    }

    public String getIDChuyenKhoa() {
        return iDChuyenKhoa;
    }

    public void setIDChuyenKhoa(String iDChuyenKhoa) {
        this.iDChuyenKhoa = iDChuyenKhoa;
    }

    public String getSdt() {
        return sdt;
    }

    public void setSdt(String sdt) {
        this.sdt = sdt;
    }

    public String getDChi() {
        return dChi;
    }

    public void setDChi(String dChi) {
        this.dChi = dChi;
    }

    public String getNgaySinh() {
        return ngaySinh;
    }

    public void setNgaySinh(String ngaySinh) {
        this.ngaySinh = ngaySinh;
    }

    public Integer getIDCoQuan() {
        return iDCoQuan;
    }

    public void setIDCoQuan(Integer iDCoQuan) {
        this.iDCoQuan = iDCoQuan;
    }

    public Integer getIDCTyTaiTro() {
        return iDCTyTaiTro;
    }

    public void setIDCTyTaiTro(Integer iDCTyTaiTro) {
        this.iDCTyTaiTro = iDCTyTaiTro;
    }

    public Boolean getGioiTinh() {
        return gioiTinh;
    }

    public void setGioiTinh(Boolean gioiTinh) {
        this.gioiTinh = gioiTinh;
    }

    public String getIdHHHV() {
        return idHHHV;
    }

    public void setIdHHHV(String idHHHV) {
        this.idHHHV = idHHHV;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdquoctich() {
        return idquoctich;
    }

    public void setIdquoctich(String idquoctich) {
        this.idquoctich = idquoctich;
    }

    public String getHotenEng() {
        return hotenEng;
    }

    public void setHotenEng(String hotenEng) {
        this.hotenEng = hotenEng;
    }

    public Integer getNamSinh() {
        return namSinh;
    }

    public void setNamSinh(Integer namSinh) {
        this.namSinh = namSinh;
    }

    public Integer getMaso() {
        return maso;
    }

    public void setMaso(Integer maso) {
        this.maso = maso;
    }

    public String getStt() {
        return stt;
    }

    public void setStt(String stt) {
        this.stt = stt;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getHo() {
        return ho;
    }

    public void setHo(String ho) {
        this.ho = ho;
    }

    public Integer getIdtinhthanh() {
        return idtinhthanh;
    }

    public void setIdtinhthanh(Integer idtinhthanh) {
        this.idtinhthanh = idtinhthanh;
    }

    public Integer getIdchucvu() {
        return idchucvu;
    }

    public void setIdchucvu(Integer idchucvu) {
        this.idchucvu = idchucvu;
    }

    public String getGhichu() {
        return ghichu;
    }

    public void setGhichu(String ghichu) {
        this.ghichu = ghichu;
    }

    public Integer getIdnhomdoitac() {
        return idnhomdoitac;
    }

    public void setIdnhomdoitac(Integer idnhomdoitac) {
        this.idnhomdoitac = idnhomdoitac;
    }

    public String getFB() {
        return fB;
    }

    public void setFB(String fB) {
        this.fB = fB;
    }

    public Integer getIDTinh() {
        return iDTinh;
    }

    public void setIDTinh(Integer iDTinh) {
        this.iDTinh = iDTinh;
    }

    public Integer getIDChucDanh() {
        return iDChucDanh;
    }

    public void setIDChucDanh(Integer iDChucDanh) {
        this.iDChucDanh = iDChucDanh;
    }

    public Integer getIDDoiTuong() {
        return iDDoiTuong;
    }

    public void setIDDoiTuong(Integer iDDoiTuong) {
        this.iDDoiTuong = iDDoiTuong;
    }

    public Hinhscr getHinhscr() {
        return hinhscr;
    }

    public void setHinhscr(Hinhscr hinhscr) {
        this.hinhscr = hinhscr;
    }

    public String getDTCoQuan() {
        return dTCoQuan;
    }

    public void setDTCoQuan(String dTCoQuan) {
        this.dTCoQuan = dTCoQuan;
    }

    public String getEmailPhu() {
        return emailPhu;
    }

    public void setEmailPhu(String emailPhu) {
        this.emailPhu = emailPhu;
    }

    public String getHinhvbinary() {
        return hinhvbinary;
    }

    public void setHinhvbinary(String hinhvbinary) {
        this.hinhvbinary = hinhvbinary;
    }

    /**
     * Declared after its accessors; where a field sits in the source has no effect on which key
     * Gson binds it to.
     */
    @SerializedName("hinhvbinary")
    @Expose
    private String hinhvbinary;

    public Boolean getNgungSD() {
        return ngungSD;
    }

    public void setNgungSD(Boolean ngungSD) {
        this.ngungSD = ngungSD;
    }

    public String getLydosua() {
        return lydosua;
    }

    public void setLydosua(String lydosua) {
        this.lydosua = lydosua;
    }

    public Integer getIDPKLQ() {
        return iDPKLQ;
    }

    public void setIDPKLQ(Integer iDPKLQ) {
        this.iDPKLQ = iDPKLQ;
    }

    public String getSdtphu() {
        return sdtphu;
    }

    public void setSdtphu(String sdtphu) {
        this.sdtphu = sdtphu;
    }

    public Integer getNgaysinhsau() {
        return ngaysinhsau;
    }

    public void setNgaysinhsau(Integer ngaysinhsau) {
        this.ngaysinhsau = ngaysinhsau;
    }

    public Integer getThangsinh() {
        return thangsinh;
    }

    public void setThangsinh(Integer thangsinh) {
        this.thangsinh = thangsinh;
    }

    public Integer getNamsinhsau() {
        return namsinhsau;
    }

    public void setNamsinhsau(Integer namsinhsau) {
        this.namsinhsau = namsinhsau;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public Integer getIDPhongKhoa() {
        return iDPhongKhoa;
    }

    public void setIDPhongKhoa(Integer iDPhongKhoa) {
        this.iDPhongKhoa = iDPhongKhoa;
    }

    public String getCmnd() {
        return cmnd;
    }

    public void setCmnd(String cmnd) {
        this.cmnd = cmnd;
    }

    /**
     * Returns whatever Gson built for "bangtn", so callers must test the runtime type before
     * casting; a cast to Integer fails for a number, which arrives as Double.
     */
    public Object getBangtn() {
        return bangtn;
    }

    public void setBangtn(Object bangtn) {
        this.bangtn = bangtn;
    }

    public String getNgayHetHanPP() {
        return ngayHetHanPP;
    }

    public void setNgayHetHanPP(String ngayHetHanPP) {
        this.ngayHetHanPP = ngayHetHanPP;
    }

    public String getNgayCapCMND() {
        return ngayCapCMND;
    }

    public void setNgayCapCMND(String ngayCapCMND) {
        this.ngayCapCMND = ngayCapCMND;
    }

    public Integer getIsDT() {
        return isDT;
    }

    public void setIsDT(Integer isDT) {
        this.isDT = isDT;
    }

    /**
     * This returns the value carried under the JSON key "Avatar" (see the field declaration
     * above).
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * Stores the value without checks. With Gson's default settings a null field is left out when
     * writing, so setting null drops "Avatar" from the output rather than sending null.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
