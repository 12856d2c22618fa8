/* Stand-in for android-pdf-viewer's listener of the same name (see PDFView). */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
