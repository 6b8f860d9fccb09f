/*
 * Exposes a PdfView's internal parts, namely its user interface listeners, document listener set,
 * paste manager, view coordinator and restore state, through the PdfViewHost interface by
 * delegating each call to the PdfView access$ accessors. setDocument swaps the document the view
 * uses and registers the view's listeners on the new one.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.DocumentCoordinator;
import com.pspdfkit.internal.DocumentListenerSet;
import com.pspdfkit.internal.InternalDocument;
import com.pspdfkit.internal.PasteManager;
import com.pspdfkit.internal.PdfViewHost;
import com.pspdfkit.internal.ProviderRegistry;
import com.pspdfkit.internal.UserInterfaceListener;

import disposables.Disposable;
import pdf.model.DocumentSource;

public final class PdfViewHostAdapter implements PdfViewHost {
    public final PdfView pdfView;

    public PdfViewHostAdapter(PdfView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public final void addUserInterfaceListener(UserInterfaceListener listener) {
        PdfView.access$getUserInterfaceListeners(this.pdfView).add(listener);
    }

    @Override
    public final DocumentListenerSet getDocumentListeners() {
        return PdfView.access$getDocumentListenerSet(this.pdfView);
    }

    @Override
    public final PasteManager getPasteManager() {
        return PdfView.access$getPasteManager(this.pdfView);
    }

    @Override
    public final DocumentCoordinator getViewCoordinator() {
        return PdfView.access$getViewCoordinator(this.pdfView);
    }

    @Override
    public final boolean isLastViewedPageRestorationActiveAndIsConfigChange() {
        Disposable restoreDisposable = PdfView.access$getRestoreDisposable(this.pdfView);
        // True only while a restore subscription exists and is not yet disposed, and the current
        // change is a configuration change. A null subscription counts as no restoration.
        return restoreDisposable != null && !restoreDisposable.isDisposed() && ProviderRegistry.isConfigurationChange();
    }

    @Override
    public final void removeUserInterfaceListener(UserInterfaceListener listener) {
        PdfView.access$getUserInterfaceListeners(this.pdfView).remove(listener);
    }

    @Override
    public final void setDocument(DocumentSource documentSource) {
        // The current document is released before any listener is bound to the new one.
        this.pdfView.releaseDocument();
        // The source must be an InternalDocument, and any other DocumentSource fails this cast.
        InternalDocument internalDocument = (InternalDocument) documentSource;
        PdfView.access$bindDocumentListener(internalDocument, this.pdfView);
        internalDocument.addInternalDocumentListener(PdfView.access$getDocumentListener(this.pdfView));
        // The document is restored into the view only when a document view already exists.
        // Otherwise the call ends once the listeners are registered. The restored value comes from
        // access$getDocument, not from the argument directly.
        if (PdfView.access$getViewCoordinator(this.pdfView).getDocumentView(false) != null) {
            this.pdfView.restoreDocument(PdfView.access$getDocument(this.pdfView));
        }
    }
}
