/*
 * Relays page events from a document to a PdfOutlineView by posting work to that view's handler
 * instead of acting on the calling thread. A page change posts a PageChangeListener with code 3,
 * and a page update posts a search.PageChangeListener with code 2.
 */
package com.pspdfkit.ui;

import ui.listener.DefaultDocumentListener;
import pdf.model.DocumentSource;

public final class OutlinePageListener extends DefaultDocumentListener {
    public final PdfOutlineView outlineView;

    public OutlinePageListener(PdfOutlineView pdfOutlineView) {
        this.outlineView = pdfOutlineView;
    }

    @Override
    public final void onPageChanged(DocumentSource documentSource, int pageIndex) {
        this.outlineView.handler.post(new PageChangeListener(pageIndex, 3));
    }

    @Override
    public final void onPageUpdated(DocumentSource documentSource, int pageIndex) {
        this.outlineView.handler.post(new search.PageChangeListener(documentSource, pageIndex, 2));
    }
}
