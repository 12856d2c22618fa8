/*
 * Checks that the QR screen shows the signed-in guest's code both as text and as a QR image, and
 * that the image decodes back to the same code.
 */
package com.zalnolix.hnht.VP.QRCode;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;

import org.junit.Test;

public class QRCodeActivityTest extends ScreenTest {

    @Test
    public void theGuestsCodeIsShownAsTextAndAsAQrImage() throws Exception {
        signInSeedGuest();
        QRCodeActivity screen = start(QRCodeActivity.class);
        assertEquals("KM000001", ((TextView) screen.findViewById(R.id.lbcode)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivQRCode)).getDrawable()).getBitmap();
        // The QR bitmap is 600 pixels wide.
        assertEquals(600, qr.getWidth());
        // The pixels are read back and decoded with ZXing's QRCodeReader, so the test checks what
        // the image encodes, not only that some image is shown.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("KM000001", new QRCodeReader().decode(image).getText());
    }
}
