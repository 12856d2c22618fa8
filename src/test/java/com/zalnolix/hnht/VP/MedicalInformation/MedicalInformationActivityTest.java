/*
 * Checks the PDF viewer's three sources. A bundled guide is chosen by the HuongDan extra and opens
 * without waiting. The event calendar at Constant.URLLichSuKien is downloaded and kept as a file
 * named "lichsukien" in the app's files directory. A document URL that cannot be fetched shows the
 * internet alert and closes the screen on OK.
 */
package com.zalnolix.hnht.VP.MedicalInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Constant;

import org.junit.Test;

import java.io.File;

public class MedicalInformationActivityTest extends ScreenTest {

    @Test
    public void theGuideIsShownFromTheBundledPdf() {
        Intent intent = new Intent(app, MedicalInformationActivity.class)
                .putExtra("url", "huongdan.pdf").putExtra("HuongDan", true).putExtra("title", "Hướng Dẫn");
        PDFView pdf = start(MedicalInformationActivity.class, intent).findViewById(R.id.pdfView);
        // The bundled guide has its page count right after start, with no waiting needed.
        assertEquals(1, pdf.getPageCount());
    }

    @Test
    public void theCalendarIsDownloadedOnceAndKept() {
        Intent intent = new Intent(app, MedicalInformationActivity.class)
                .putExtra("url", Constant.URLLichSuKien).putExtra("title", "Lịch Sự Kiện");
        PDFView pdf = start(MedicalInformationActivity.class, intent).findViewById(R.id.pdfView);
        // The calendar is fetched over the network, so the test waits for the page count before
        // checking that the file was kept.
        settleUntil(() -> pdf.getPageCount() == 1);
        assertTrue(new File(app.getFilesDir(), "lichsukien").exists());
    }

    @Test
    public void aDocumentThatCannotBeFetchedShowsTheInternetAlert() {
        Intent intent = new Intent(app, MedicalInformationActivity.class)
                .putExtra("url", Constant.URLDocument + "101/1/9999/none.pdf").putExtra("title", "Tài Liệu");
        MedicalInformationActivity screen = start(MedicalInformationActivity.class, intent);
        // The failed fetch shows its alert only later, so the test waits until an alert exists.
        settleUntil(() -> alert() != null);
        assertEquals("Xin kiểm tra lại Internet", alertMessage());
        pressOk();
        // Confirming the alert finishes the viewer.
        assertTrue(screen.isFinishing());
    }
}
