/*
 * Describes a synchronous source for the same catalogues as the Retrofit routes, returning the
 * parsed entity instead of a Call and reporting failures as IOException. Global calls six
 * same-named methods on DMServer inside Single.fromCallable, where a thrown IOException becomes
 * onError.
 */
package com.zalnolix.hnht.Model.DM;

import com.zalnolix.hnht.Entity.DM.CoQuanEntity;
import com.zalnolix.hnht.Entity.DM.DiaDiemEntity;
import com.zalnolix.hnht.Entity.DM.HocViEntity;
import com.zalnolix.hnht.Entity.DM.KhoaEntity;
import com.zalnolix.hnht.Entity.DM.ListThongTinYHoc;
import com.zalnolix.hnht.Entity.DM.QuocTichEntity;
import com.zalnolix.hnht.Entity.DM.TinhThanhEntity;

import java.io.IOException;

public interface IDM {
    DiaDiemEntity getDiaDiem() throws IOException;
    CoQuanEntity getCoQuan() throws IOException;
    KhoaEntity getKhoa() throws IOException;
    QuocTichEntity getQuocTich() throws IOException;
    TinhThanhEntity getTinhThanh() throws IOException;
    HocViEntity getHocVi() throws IOException;
    ListThongTinYHoc getThongTinYHoc() throws IOException;
}
