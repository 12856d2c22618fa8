/*
 * Contract between the PDF screen, which reports load failures, and the presenter that loads a PDF
 * from a URL.
 */
package com.zalnolix.hnht.VP.MedicalInformation;

import com.github.barteksc.pdfviewer.PDFView;

public interface IMedicalInformation {
    interface View {
        void loadError();
    }

    interface Presenter {
        void LoadPDF(String url, PDFView mPDFView);
    }
}
