/*
 * Shows a contact screen that reuses the info_act layout, hides the title areas except the back
 * button, and fills the info text view with fixed HTML contact details.
 */
package com.zalnolix.hnht.VP.Main.LienHe;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

public class LienHeActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_act);
        hideAllTitle();
        showButtonBack();
        TextView info = findViewById(R.id.info);
        // Html.fromHtml turns the markup into styled text; the newline characters in the string
        // count only as whitespace, so the br tags are what produce the line breaks.
        info.setText(Html.fromHtml("<h2 style=\"text-align: center;\"><strong>LIÊN HỆ</strong></h2>" +
                "<span>PHÒNG KHOA HỌC VÀ ĐÀO TẠO</span>\n" +
                "<br><span>EXAMPLE CLINIC</span>\n" +
                "<br><span>123 Example Street, Example City</span>\n" +
                "<br><span>Điện thoại: (000) 0000 0000 – (000) 0000 0001</span>\n" +
                "<br><span>Email: contact@clinic.example </span>\n" +
                "<br><span>FanPage: https://social.example/contact-page</a></span>\n" +
                "<br><span>Website: https://www.clinic.example</a></span>\n"));
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }
}
