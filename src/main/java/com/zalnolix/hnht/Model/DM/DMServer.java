/*
 * Fetches seven catalogue objects, each by building one IAPIDM call and running it through
 * UtilServer.execute on the calling thread. No method takes arguments or caches results. Every
 * call is therefore a fresh request, and a failure reaches the caller as IOException.
 */
package com.zalnolix.hnht.Model.DM;

import com.zalnolix.hnht.Entity.DM.CoQuanEntity;
import com.zalnolix.hnht.Entity.DM.DiaDiemEntity;
import com.zalnolix.hnht.Entity.DM.HocViEntity;
import com.zalnolix.hnht.Entity.DM.KhoaEntity;
import com.zalnolix.hnht.Entity.DM.ListThongTinYHoc;
import com.zalnolix.hnht.Entity.DM.QuocTichEntity;
import com.zalnolix.hnht.Entity.DM.TinhThanhEntity;
import com.zalnolix.hnht.Model.Util.UtilServer;

import java.io.IOException;

/**
 * Runs the catalogue endpoints of IAPIDM synchronously; call it off the main thread.
 */
public class DMServer implements IDM {
    /**
     * This field must be declared before api, whose initializer calls it; field initializers run
     * in textual order.
     */
    private UtilServer utilServer = new UtilServer();
    private IAPIDM api = utilServer.createRetrofitService(IAPIDM.class);

    @Override
    public DiaDiemEntity getDiaDiem() throws IOException {
        // Each getter returns the parsed body as is; no null or empty check happens here.
        return utilServer.execute(api.getDiaDiem());
    }

    @Override
    public CoQuanEntity getCoQuan() throws IOException {
        return utilServer.execute(api.getCoQuan());
    }

    @Override
    public KhoaEntity getKhoa() throws IOException {
        return utilServer.execute(api.getKhoa());
    }

    @Override
    public QuocTichEntity getQuocTich() throws IOException {
        return utilServer.execute(api.getQuocTich());
    }

    @Override
    public TinhThanhEntity getTinhThanh() throws IOException {
        return utilServer.execute(api.getTinhThanh());
    }

    @Override
    public HocViEntity getHocVi() throws IOException {
        return utilServer.execute(api.getHocVi());
    }

    @Override
    public ListThongTinYHoc getThongTinYHoc() throws IOException {
        // This one returns the ListThongTinYHoc wrapper; the other six return single entity types.
        return utilServer.execute(api.getThongTinYHoc());
    }
}
