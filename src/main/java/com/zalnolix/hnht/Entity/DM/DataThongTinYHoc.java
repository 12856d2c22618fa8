package com.zalnolix.hnht.Entity.DM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One medical-information document of the catalogue. date is the server's
 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' text and may be null.
 */
public class DataThongTinYHoc {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("name")
    @Expose
    private String name;

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }
}
