/*
 * Declares the Retrofit routes for the reference catalogues. Each is a parameterless GET whose
 * relative path resolves against the Retrofit base URL. A Call does nothing until it is executed
 * or enqueued, and Gson then turns the JSON body into the named entity.
 */
package com.zalnolix.hnht.Model.DM;

import com.zalnolix.hnht.Entity.DM.CoQuanEntity;
import com.zalnolix.hnht.Entity.DM.DiaDiemEntity;
import com.zalnolix.hnht.Entity.DM.HocViEntity;
import com.zalnolix.hnht.Entity.DM.KhoaEntity;
import com.zalnolix.hnht.Entity.DM.ListThongTinYHoc;
import com.zalnolix.hnht.Entity.DM.QuocTichEntity;
import com.zalnolix.hnht.Entity.DM.TinhThanhEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IAPIDM {
    @GET("api/dm/coquan")
    Call<CoQuanEntity> getCoQuan();
    @GET("api/dm/diadiem")
    Call<DiaDiemEntity> getDiaDiem();
    @GET("api/dm/hocvi")
    Call<HocViEntity> getHocVi();
    @GET("api/dm/khoa")
    Call<KhoaEntity> getKhoa();
    @GET("api/dm/quoctich")
    Call<QuocTichEntity> getQuocTich();
    @GET("api/dm/thongtinyhoc")
    Call<ListThongTinYHoc> getThongTinYHoc();
    @GET("api/dm/tinhthanh")
    Call<TinhThanhEntity> getTinhThanh();
}
