/*
 * Pairs the statistics request for one customer and date range with the view's result and failure
 * callbacks.
 */
package com.zalnolix.hnht.VP.ThongKe;

import com.zalnolix.hnht.Entity.Event.ThongKeRes;

public interface IThongKe {
    interface Presenter {
        void thongke(String idKhach, String from, String to);
    }

    interface View {
        void upDateThongke(ThongKeRes thongKeRes);

        void updateFail(String messg);

    }

}
