/*
 * Gson-mapped record for one JSON object: each field is bound to its case-sensitive
 * @SerializedName key, and the nested "DienGia" object is decoded into a DienGia instance. Fields
 * are filled by reflection, so the accessors are plain reads and writes, and any missing key
 * leaves its field null.
 */
package com.zalnolix.hnht.Entity.EventGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {

    /**
     * The Integer wrappers here give null for an absent key. A fractional or out-of-range number
     * fails the parse with a JsonSyntaxException.
     */
    @SerializedName("Autoid")
    @Expose
    private Integer autoid;
    @SerializedName("IDHoiThao")
    @Expose
    private Integer iDHoiThao;
    @SerializedName("IDChuongTrinh")
    @Expose
    private Integer iDChuongTrinh;
    @SerializedName("Session")
    @Expose
    private String session;
    @SerializedName("iddienthuyet")
    @Expose
    private Integer iddienthuyet;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * giobd and giokt are kept as raw strings and are never parsed or compared here, so nothing
     * checks their format or that one comes before the other.
     */
    @SerializedName("giobd")
    @Expose
    private String giobd;
    @SerializedName("giokt")
    @Expose
    private String giokt;
    @SerializedName("DienGia")
    @Expose
    private DienGia dienGia;

    public Integer getAutoid() {
        return autoid;
    }

    public void setAutoid(Integer autoid) {
        this.autoid = autoid;
    }

    public Integer getIDHoiThao() {
        return iDHoiThao;
    }

    public void setIDHoiThao(Integer iDHoiThao) {
        this.iDHoiThao = iDHoiThao;
    }

    public Integer getIDChuongTrinh() {
        return iDChuongTrinh;
    }

    public void setIDChuongTrinh(Integer iDChuongTrinh) {
        this.iDChuongTrinh = iDChuongTrinh;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Integer getIddienthuyet() {
        return iddienthuyet;
    }

    public void setIddienthuyet(Integer iddienthuyet) {
        this.iddienthuyet = iddienthuyet;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getGiobd() {
        return giobd;
    }

    public void setGiobd(String giobd) {
        this.giobd = giobd;
    }

    public String getGiokt() {
        return giokt;
    }

    public void setGiokt(String giokt) {
        this.giokt = giokt;
    }

    public DienGia getDienGia() {
        return dienGia;
    }

    public void setDienGia(DienGia dienGia) {
        this.dienGia = dienGia;
    }

}
