/*
 * Callbacks for changes to a document list: additions, moves to a position, removals, replacement
 * of one document by another, and updates.
 */
package com.pspdfkit.ui;

public interface DocumentsChangedListener {
    void onDocumentAdded(DocumentItem document);

    void onDocumentMoved(DocumentItem document, int position);

    void onDocumentRemoved(DocumentItem document);

    void onDocumentReplaced(DocumentItem oldDocument, DocumentItem newDocument);

    void onDocumentUpdated(DocumentItem document);
}
