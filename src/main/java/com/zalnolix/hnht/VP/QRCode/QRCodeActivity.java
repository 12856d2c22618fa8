/*
 * Shows the current user's code as text and as a QR image, under a title bar with a back button.
 * On create it loads the user through reloadUser. Only when the code is non-null does it fill the
 * label and render the code into a 600 by 600 QR bitmap. The title is set up last, whether or not
 * a code was shown.
 */
package com.zalnolix.hnht.VP.QRCode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeActivity extends MyActivity implements IQRCode.View{
    private PresenterQRCode presenterQRCode;
    @Override
    public void onCreate(Bundle icicle){
        super.onCreate(icicle);
        setContentView(R.layout.qrcode_act);
        presenterQRCode = new PresenterQRCode(this);
        ImageView ivQRCode = (ImageView) findViewById(R.id.ivQRCode);
        TextView lbcode = (TextView) findViewById(R.id.lbcode);
        DataUser dataUser = reloadUser();
        // With no code, the label and the image keep whatever the layout gives them.
        if (dataUser.getMaSo() != null) {
            try {
                lbcode.setText(""+dataUser.getMaSo());
                // Concatenating with an empty string turns the code into text whatever its
                // declared type.
                Bitmap bitmap = TextToImageEncode("" + dataUser.getMaSo());
                if (bitmap != null) {
                    ivQRCode.setImageBitmap(bitmap);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        initTitle();
    }
    void initTitle()
    {
        hideAllTitle();
        setTitleLeft("QRCode Của Tôi");
        showTitleLeft();
        showButtonBack();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    /**
     * Catches the ZXing WriterException itself and returns null when encoding fails, so callers
     * must check for null as onCreate does.
     */
    private Bitmap TextToImageEncode(String Value) throws WriterException {

        Bitmap bitmap = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // The character set hint makes ZXing encode the text as UTF-8 bytes, so non-ASCII
            // characters in the code are kept.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix bitMatrix = multiFormatWriter.encode(Value, BarcodeFormat.QR_CODE,600,600,hints);

            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


}
