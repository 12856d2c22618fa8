/*
 * Wraps a list of DataThongTinYHoc for Gson, and the list is null until set.
 */
package com.zalnolix.hnht.Entity.DM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListThongTinYHoc {

    @SerializedName("data")
    @Expose
    private List<DataThongTinYHoc> dataThongTinYHoc = null;

    public List<DataThongTinYHoc> getDataThongTinYHoc() {
        return dataThongTinYHoc;
    }

    public void setDataThongTinYHoc(List<DataThongTinYHoc> dataThongTinYHoc) {
        this.dataThongTinYHoc = dataThongTinYHoc;
    }

}
