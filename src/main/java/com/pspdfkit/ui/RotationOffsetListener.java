/*
 * Listens to an internal document for the PdfView. When the page rotation offset changes, it
 * clears the undo history and runs a page-index task for the current page on the document view.
 * Page binding changes and save results are ignored.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.InternalDocument;

import tasks.PageIndexTask;

public final class RotationOffsetListener implements InternalDocument.InternalDocumentListener {
    public final PdfView pdfView;

    public RotationOffsetListener(PdfView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public final void onPageBindingChanged() {
    }

    @Override
    public final void onPageRotationOffsetChanged() {
        // With no document loaded, the rotation event is ignored and the undo history is kept.
        if (PdfView.access$getDocument(this.pdfView) != null) {
            PdfView.access$getUndoManager(this.pdfView).clearHistory();
            int pageIndex = this.pdfView.getPageIndex();
            PdfView.access$getViewCoordinator(this.pdfView).executeOnDocumentView(new PageIndexTask(pageIndex, 4, this), false);
        }
    }

    @Override
    public final void onInternalDocumentSaveFailed(InternalDocument internalDocument, Throwable error) {
    }

    @Override
    public final void onInternalDocumentSaved(InternalDocument internalDocument) {
    }
}
