/*
 * Forwards a DocumentViewRequest to the PdfView's current DocumentView, taken from the view
 * coordinator on each dispatch.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.views.document.DocumentView;

import handlers.DocumentViewHandler;
import handlers.DocumentViewRequest;

public final class DocumentViewRunner implements DocumentViewHandler {
    public final PdfView pdfView;

    public DocumentViewRunner(PdfView pdfView) {
        this.pdfView = pdfView;
    }

    public final void dispatch(DocumentViewRequest request) {
        DocumentView documentView = PdfView.access$getViewCoordinator(this.pdfView).getDocumentView(false);
        // With no document view present, the request is dropped rather than queued.
        if (documentView != null) {
            documentView.handleRequest(request);
        }
    }
}
