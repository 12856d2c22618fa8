/*
 * Pairs the rate-button check: the presenter runs checkDanhGia, and the view receives its outcome.
 */
package com.zalnolix.hnht.VP.EventSectionDetail;

public interface IEventSectionDetail {
    interface View{
        void checkSuccess();

        void checkFail();
    }
    interface Presenter{
        void checkDanhGia(String idKhach, String idHoiThao);
    }
}
