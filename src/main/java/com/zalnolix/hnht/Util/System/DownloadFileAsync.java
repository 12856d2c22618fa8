/*
 * Runs one download per task. doInBackground opens an HttpURLConnection to urls[0], copies the
 * body into filePath in 4096-byte chunks and returns the File. onPostExecute then passes that
 * result, or null, to the callback.
 */
package com.zalnolix.hnht.Util.System;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL to filePath off the main thread, then hands the file to PostDownload on the main
 * thread: null when the download failed, and then no partial file is left behind.
 */
public class DownloadFileAsync extends AsyncTask<String, Void, File> {
    private String filePath;
    private PostDownload postDownload;

    public interface PostDownload {
        void downloadDone(File f);
    }

    public DownloadFileAsync(String filePath, Context context, PostDownload postDownload) {
        this.filePath = filePath;
        this.postDownload = postDownload;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(filePath);
        try {
            // Only the first URL is used; any further arguments are ignored.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Any status other than 200 returns null before the output stream opens, so nothing is
            // written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream input = connection.getInputStream();
            // FileOutputStream truncates an existing file at filePath, so an earlier download
            // there is overwritten.
            OutputStream output = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at end of stream. Each pass writes only the bytes actually read, so
            // a 1000-byte last chunk writes 1000 bytes, not 4096.
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            output.close();
            input.close();
            return file;
        } catch (Exception e) {
            Log.e("download", e.toString());
            // Any exception lands here, including one thrown during the copy, and the partly
            // written file is deleted.
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // postDownload must not be null and must accept a null file.
        postDownload.downloadDone(file);
    }
}
