/*
 * Stand-in for com.github.barteksc:android-pdf-viewer, which no registry here serves. It holds only
 * the members the app calls: fromFile(File) gives a Configurator whose load() reads the file, calls
 * onLoad with the number of pages of a readable PDF and onError for a file that is not one. It
 * shows the page count as text; drawing the pages is the real library's renderer and is not
 * rebuilt here.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends TextView and shows only a page counter, unlike the library's PDFView, a RelativeLayout
 * that renders the pages.
 */
public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("Not a PDF file: " + file.getName());
        }
        int pages = 0;
        Matcher matcher = PAGE.matcher(text);
        while (matcher.find()) {
            pages++;
        }
        if (pages == 0) {
            throw new IOException("No page in " + file.getName());
        }
        return pages;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * Ignored here, as is onDraw; the library applies both.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Calls the listeners at once on the calling thread, unlike the library, which decodes in
         * a background task and calls back later.
         */
        public void load() {
            try {
                pageCount = countPages(file);
            } catch (IOException e) {
                pageCount = 0;
                setText("");
                if (onErrorListener != null) onErrorListener.onError(e);
                return;
            }
            setText((defaultPage + 1) + " / " + pageCount);
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
            if (onPageChangeListener != null) onPageChangeListener.onPageChanged(defaultPage, pageCount);
        }
    }
}
