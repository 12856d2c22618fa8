/*
 * Gets a PDF onto the screen. If the app's files directory already holds a file named after the
 * URL's last path segment, that file is used; otherwise DownloadFileAsync downloads it there
 * first. The file is then handed to the PDFView. It can also copy a guide PDF from the app's
 * assets into the same directory. The activity reference is used to show progress, reach storage
 * and report failures through loadError.
 */
package com.zalnolix.hnht.VP.MedicalInformation;

import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.zalnolix.hnht.Util.System.DownloadFileAsync;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class MedicalInformationPresenter implements IMedicalInformation.Presenter {

    private MedicalInformationActivity mMedicalInformationActivity;

    public MedicalInformationPresenter(MedicalInformationActivity medicalInformationActivity) {
        this.mMedicalInformationActivity = medicalInformationActivity;
    }

    @Override
    public void LoadPDF(String url, final PDFView pdfView) {
        mMedicalInformationActivity.showProgessCancel();
        // The file name is the text after the last slash; for example, a URL ending in /docs/a.pdf
        // gives a.pdf.
        String[] arrayNameFile = url.split("/");
        String nameFile = arrayNameFile[arrayNameFile.length - 1];
        final File file = new File(mMedicalInformationActivity.getFilesDir() + "/" + nameFile);
        // A file that is already present skips the network. It stays in use until a viewer error
        // deletes it.
        if (file.exists()) {
            LoadPDFOnView(pdfView, file);
        } else {
            DownloadFileAsync download = new DownloadFileAsync(mMedicalInformationActivity.getFilesDir() + "/" + nameFile, mMedicalInformationActivity, new DownloadFileAsync.PostDownload() {
                @Override
                public void downloadDone(File file) {
                    // A null file is treated as a failed download and reported through loadError.
                    if (file != null) {
                        LoadPDFOnView(pdfView, file);
                    } else {
                        mMedicalInformationActivity.loadError();
                    }
                }
            });

            // The URL goes to execute, while the destination path was already given to the
            // constructor.
            download.execute(url);
        }
    }

    public void saveHuongDan() {
        // Copies only when the target is missing, so an existing copy is not overwritten.
        File file = new File(mMedicalInformationActivity.getFilesDir() + "/huongdan.pdf");
        if (!file.exists()) {
            try {
                InputStream input = mMedicalInformationActivity.getAssets().open("huongdan.pdf");
                FileOutputStream output = new FileOutputStream(file);

                // Transfer bytes from the input file to the output file
                byte[] buffer = new byte[1024];
                int length;
                // Reads the asset in chunks of up to 1024 bytes and writes exactly the count read;
                // read returns -1 at the end of the stream.
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }

                // Close and flush the streams
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // Any failure is only logged. The caller gets no signal, and LoadPDF then goes
                // ahead as usual.
                Log.e("thinh", e.toString());
            }

        }

    }

    /**
     * Opens the file on its first page with swipe navigation, routing draw, load-complete and
     * page-change callbacks to the activity.
     */
    private void LoadPDFOnView(final PDFView pdfView, File file) {
        pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .onDraw(mMedicalInformationActivity)
                .onLoad(mMedicalInformationActivity)
                .onPageChange(mMedicalInformationActivity)
                .onError(
                        new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                // Deleting the file on error means the next LoadPDF for the same
                                // URL downloads it again instead of reusing the unreadable copy.
                                file.delete();
                                mMedicalInformationActivity.loadError();
                            }
                        }).load();
    }
}
