/*
 * Empty view and presenter contracts for the QR code screen.
 */
package com.zalnolix.hnht.VP.QRCode;

public interface IQRCode {
    interface View{

    }
    interface Presenter{

    }
}
