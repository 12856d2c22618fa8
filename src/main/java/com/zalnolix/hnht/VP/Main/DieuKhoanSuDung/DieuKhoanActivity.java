/*
 * Shows a fixed HTML text screen. onCreate inflates the info_act layout, sets up the title area
 * and back button through the MyActivity helpers, then renders a centered heading and a five-item
 * ordered list into the HtmlTextView with id info. The back button handler passes control to the
 * superclass back handling.
 */
package com.zalnolix.hnht.VP.Main.DieuKhoanSuDung;

import android.os.Bundle;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

import org.sufficientlysecure.htmltextview.HtmlResImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The text is built in code instead of being loaded from a resource or the network, so changing it
 * requires editing the string in onCreate.
 */
public class DieuKhoanActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before setContentView and the MyActivity helpers,
        // since those work on the activity set up by the base class.
        super.onCreate(savedInstanceState);
        // info_act has to contain an HtmlTextView with id info, or findViewById returns null and
        // the setHtml call below fails.
        setContentView(R.layout.info_act);
        // Called after setContentView so the title views it hides are already inflated.
        hideAllTitle();
        showButtonBack();

        // Typed as HtmlTextView because setHtml is not a method of a plain TextView.
        HtmlTextView info = findViewById(R.id.info);
        // Vietnamese accented letters are written as HTML entities such as &agrave;. Edits must
        // keep these valid entities, or the letters render as raw text. HtmlResImageGetter
        // resolves img tags against app resources, although this markup has none.
        info.setHtml("<h2 style=\"text-align: center;\"><strong>ĐIỀU KHOẢN</strong></h2>\n" +
                "<ol>\n" +
                "<li>Phần mềm di động phục vụ sự kiện khoa học v&agrave; đ&agrave;o tạo (phần mềm HNHT) chỉ nhằm mục đ&iacute;ch hỗ trợ cung cấp th&ocirc;ng tin cho người d&ugrave;ng, người tham gia hội nghị, hội thảo do Bệnh viện Đại học Y dược TP.HCM tổ chức.</li>\n" +
                "<li>T&agrave;i khoản: người d&ugrave;ng phần mềm HNHT bắt buộc phải đăng k&yacute; t&agrave;i khoản v&agrave; đăng nhập bằng t&agrave;i khoản đ&atilde; d&ugrave;ng đăng k&yacute; mới c&oacute; thể sử dụng được đầy đủ c&aacute;c chức năng của phần mềm. Mỗi t&agrave;i khoản sẽ li&ecirc;n kết v&agrave; x&aacute;c nhận th&ocirc;ng qua địa chỉ thư điện tử (email) v&agrave; mỗi người d&ugrave;ng chỉ n&ecirc;n sử dụng một địa chỉ thư điện tử khi đăng k&yacute; tham gia c&aacute;c hoạt động do Bệnh viện Đại học Y dược Tp.HCM tổ chức. C&aacute;c t&agrave;i khoản vi phạm quy chế hoạt động của Bệnh viện Đại học Y dược Tp.HCM, ph&aacute;p luật v&agrave; thuần phong mỹ tục Việt Nam sẽ bị kh&oacute;a truy cập.</li>\n" +
                "<li>Đăng k&yacute; hội nghị, hội thảo: phần mềm HNHT c&oacute; chức năng cho ph&eacute;p người d&ugrave;ng c&oacute; thể đăng k&yacute; tham gia HNHT. Tuy nhi&ecirc;n, việc đăng k&yacute; n&agrave;y chỉ nhằm mục đ&iacute;ch giữ chỗ m&agrave; chưa phải l&agrave; ch&iacute;nh thức. Người d&ugrave;ng cần đến Bệnh viện Đại học Y dược Tp.HCM trước ng&agrave;y diễn ra HNHT hoặc c&aacute;c quầy l&agrave;m thủ tục tại ng&agrave;y diễn ra HNHT v&agrave; đ&oacute;ng chi ph&iacute; (nếu c&oacute;) để ch&iacute;nh thức được xem l&agrave; tham gia HNHT. Chỉ những người d&ugrave;ng c&oacute; tham gia HNHT mới c&oacute; thể truy cập được t&agrave;i nguy&ecirc;n của HNHT v&agrave; hưởng c&aacute;c quyền lợi của đại biểu tham gia.</li>\n" +
                "<li>Phần mềm HNHT c&oacute; chức năng cho ph&eacute;p người tham gia HNHT gửi c&acirc;u hỏi cho B&aacute;o c&aacute;o vi&ecirc;n v&agrave;/hoặc Ban tổ chức cũng như tương t&aacute;c giữa c&aacute;c đại biểu tham gia HNHT. Trong qu&aacute; tr&igrave;nh tương t&aacute;c, người d&ugrave;ng cần thể hiện sự lịch sự, t&ocirc;n trọng nhau. Người d&ugrave;ng c&oacute; lời lẽ kh&ocirc;ng đ&uacute;ng mực, kh&ocirc;ng theo thuần phong mỹ tục Việt Nam sẽ bị kh&oacute;a t&agrave;i khoản.</li>\n" +
                "<li>Đ&aacute;nh gi&aacute;: người d&ugrave;ng tham gia HNHT c&oacute; thể đ&aacute;nh gi&aacute; về c&ocirc;ng t&aacute;c tổ chức v&agrave; nội dung HNHT m&agrave; m&igrave;nh tham dự. Việc đ&aacute;nh gi&aacute; cần kh&aacute;ch qua, ch&iacute;nh x&aacute;c, trung thực v&agrave; tr&ecirc;n tinh thần x&acirc;y dựng.</li>\n" +
                "</ol>", new HtmlResImageGetter(info));
    }

    /**
     * The back button shown by showButtonBack is handled in this method.
     */
    @Override
    public void clickButtonBack() {
        // This class does not override onBackPressed, so the button behaves exactly like the
        // system back key on this screen.
        super.onBackPressed();
    }

}
