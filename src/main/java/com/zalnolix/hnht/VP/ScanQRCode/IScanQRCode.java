/*
 * Contract between the scan screen and its presenter: the presenter takes a user id and answers
 * through the three view callbacks.
 */
package com.zalnolix.hnht.VP.ScanQRCode;

import com.zalnolix.hnht.Entity.Event.CheckInEvent;

import java.util.List;

public interface IScanQRCode {
    interface View
    {
        void scanSuccess(String mess);
        void scanFail(String mess);
        void getListEventCheckIn(List<CheckInEvent> listEventCheckIn);
    }

    interface Presenter
    {
        void ScanQrcode(String idUser);
        void GetCheckIn(String idUser);
    }
}
