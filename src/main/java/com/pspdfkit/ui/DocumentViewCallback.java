/*
 * Binds a PdfView and a document source into one callback used at two points of a reactive
 * pipeline. As a Mapper it turns a DocumentState into the result of access$resolveDocument. As a
 * Consumer, kind 0 attaches the document and every other kind applies a received page index.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.DocumentState;

import pdf.model.DocumentSource;
import functions.Consumer;
import functions.Mapper;

public final class DocumentViewCallback implements Consumer, Mapper {
    public final PdfView owner;
    public final DocumentSource document;
    public final int kind;

    public DocumentViewCallback(PdfView pdfView, DocumentSource documentSource, int kind) {
        this.kind = kind;
        this.owner = pdfView;
        this.document = documentSource;
    }

    // Kind 0 receives the document view, any other kind receives a page index.
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PdfView.access$attachDocument(this.owner, this.document);
                return;
            default:
                // Non-zero kinds expect an Integer here, and any other object fails the cast.
                PdfView.access$applyPageIndex(this.owner, this.document, (Integer) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        return PdfView.access$resolveDocument(this.owner, this.document, (DocumentState) obj);
    }
}
