// Stand-in for PSPDFKit (com.pspdfkit.ui.PdfFragment): holds the opened document and the current page; renders nothing.
package com.pspdfkit.ui;

import com.pspdfkit.document.PdfDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain object here, unlike PSPDFKit's PdfFragment, a Fragment that renders pages.
 */
public class PdfFragment {
    /** Told of each page change. */
    public interface OnPageChangeListener {
        void onPageChanged(PdfDocument document, int pageIndex);
    }

    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private PdfDocument document;
    private int pageIndex;

    public PdfDocument getDocument() {
        return document;
    }

    public void setDocument(PdfDocument document) {
        this.document = document;
        this.pageIndex = 0;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /** Moves to the page; an index outside the document is ignored. */
    public void setPageIndex(int pageIndex) {
        if (document == null || pageIndex < 0 || pageIndex >= document.getPageCount() || pageIndex == this.pageIndex) {
            return;
        }
        this.pageIndex = pageIndex;
        for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageChanged(document, pageIndex);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.remove(listener);
    }
}
