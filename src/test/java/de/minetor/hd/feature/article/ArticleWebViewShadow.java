/*
 * Shadows WebView for the article tests with a fixed scroll geometry and a print adapter that
 * finishes at once. It reports a content range of 2400 px seen through an 800 px extent, and it
 * reads the offset from the real view's scrollY. Its print adapter lays out a single page and
 * writes a minimal PDF header and trailer.
 */
package de.minetor.hd.feature.article;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Robolectric's web view prints nothing (its print adapter is null) and has no content to scroll: this one lays out
 * one page and writes a tiny PDF, and its content is three pages of 800 px.
 */
@Implements(WebView.class)
public class ArticleWebViewShadow extends ShadowWebView {

    /**
     * The WebView being shadowed, injected by Robolectric; the offset reads its scrollY so that
     * scrollTo and scrollBy move it.
     */
    @org.robolectric.annotation.RealObject
    private WebView real;

    @Implementation
    protected int computeVerticalScrollExtent() {
        return 800;
    }

    @Implementation
    protected int computeVerticalScrollRange() {
        // With an extent of 800, the offset runs from 0 to 1600, which is three screens.
        return 2400;
    }

    @Implementation
    protected int computeVerticalScrollOffset() {
        return real.getScrollY();
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(final String documentName) {
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, android.os.CancellationSignal signal,
                                 LayoutResultCallback callback, android.os.Bundle extras) {
                // The true flag reports that the layout changed, so the framework goes on to call
                // onWrite.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).setPageCount(1).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, android.os.CancellationSignal signal,
                                WriteResultCallback callback) {
                try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    out.write("%PDF-1.4\n%%EOF\n".getBytes());
                } catch (IOException e) {
                    // Returns so that onWriteFinished is not also called, because each write
                    // reports exactly one outcome.
                    callback.onWriteFailed(e.toString());
                    return;
                }
                // Reports all pages as written, whatever ranges were asked for.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        };
    }
}
