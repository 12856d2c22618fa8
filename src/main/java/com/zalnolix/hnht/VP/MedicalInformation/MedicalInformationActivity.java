/*
 * Displays a PDF whose URL and optional title arrive as intent extras. onCreate builds the
 * presenter and sets the title. When asked, it has the presenter copy the bundled guide into app
 * storage, and then asks it to load the PDF into the PDFView. The presenter registers this
 * activity as the PDFView's draw, load and page-change listener. loadComplete hides the progress
 * indicator, while loadError shows an alert whose confirmation closes the screen.
 */
package com.zalnolix.hnht.VP.MedicalInformation;

import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

public class MedicalInformationActivity extends MyActivity implements IMedicalInformation.View,
        ViewPager.OnPageChangeListener,
        OnPageChangeListener,
        OnLoadCompleteListener,
        OnPageErrorListener,
        OnDrawListener {

    private MedicalInformationPresenter mMedicalInformationPresenter;
    private String title;
    private PDFView pdfView;
    /**
     * Set from the "HuongDan" extra; false when the extra is absent.
     */
    private boolean isHuongDan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_information_act);
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isHuongDan = getIntent().getBooleanExtra("HuongDan", false);
        mMedicalInformationPresenter = new MedicalInformationPresenter(this);
        initTitle();
        pdfView = findViewById(R.id.pdfView);
        // The copy runs before LoadPDF because LoadPDF reuses an existing file named after the
        // URL's last segment. So when that segment is huongdan.pdf, the copied asset is shown and
        // nothing is downloaded.
        if (isHuongDan){
            mMedicalInformationPresenter.saveHuongDan();
        }
        mMedicalInformationPresenter.LoadPDF(url, pdfView);
    }

    void initTitle() {
        hideAllTitle();
        // Falls back to a fixed default heading when no title extra was passed.
        if (title == null) {
            setTitleLeft("Thông Tin Y Học");
        } else {
            setTitleLeft(title);
        }
        showTitleLeft();
        showButtonBack();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    /**
     * These ViewPager and PDF page callbacks exist only to satisfy the implemented interfaces and
     * do nothing here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    /**
     * Called by the PDFView once the document has opened; the page count is not used.
     */
    @Override
    public void loadComplete(int nbPages) {
        hideProgess();
    }

    @Override
    public void loadError() {
        hideProgess();
        // The literal is compared against title, so a null title is handled. A title equal to this
        // fixed label gets its own message, and any other title gets the second message.
        if ("Lịch Sự Kiện".equals(title)) {
            showAlert(this, "Thông báo", "Hiện tại chưa có Lịch", 0);
        } else {
            showAlert(this, "Thông báo", "Xin kiểm tra lại Internet", 0);
        }
    }

    /**
     * Called when the alert is confirmed; the type is ignored and the screen is closed, so a
     * failed load returns the user to the previous screen.
     */
    @Override
    public void funcitionAlert(int type) {
        super.onBackPressed();
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }
}
