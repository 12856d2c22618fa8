/*
 * Presenter for the QR code screen, which only keeps its activity reference.
 */
package com.zalnolix.hnht.VP.QRCode;

public class PresenterQRCode implements IQRCode.Presenter {

    private QRCodeActivity qrCodeActivity;

    public PresenterQRCode(QRCodeActivity qrCodeActivity) {
        this.qrCodeActivity = qrCodeActivity;
    }
}
