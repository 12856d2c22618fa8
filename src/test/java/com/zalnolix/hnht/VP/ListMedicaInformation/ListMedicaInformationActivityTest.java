/*
 * Checks the document list. It holds the two entries returned by the server and shows each title
 * and date in the two standard list-item text views. Clicking a row starts the PDF viewer with the
 * file's address under Constant.URLFile, and the viewer is then started to confirm it renders the
 * file.
 */
package com.zalnolix.hnht.VP.ListMedicaInformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.VP.MedicalInformation.MedicalInformationActivity;

import org.junit.Test;

public class ListMedicaInformationActivityTest extends ScreenTest {

    @Test
    public void theDocumentsAreListedAndOpenInTheViewer() {
        ListMedicaInformationActivity screen = start(ListMedicaInformationActivity.class);
        ListView list = screen.findViewById(R.id.list_medical_information);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Khuyến cáo điều trị tăng huyết áp", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("02/03/2026", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        row.performClick();
        // The next started activity is read from the application's shadow, which is where the row
        // click's start is recorded.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MedicalInformationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Constant.URLFile + "tang-huyet-ap.pdf", open.getStringExtra("url"));
        MedicalInformationActivity viewer = start(MedicalInformationActivity.class, open);
        // The test waits until PDFView reports one page, so the file is actually fetched and
        // rendered, not only requested.
        settleUntil(() -> ((com.github.barteksc.pdfviewer.PDFView) viewer.findViewById(R.id.pdfView)).getPageCount() == 1);
    }
}
