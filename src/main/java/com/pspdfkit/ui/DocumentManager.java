/*
 * Contract for holding a list of documents, one of which is marked visible, and for notifying
 * registered listeners when the list or the visible document changes. Documents can be added,
 * removed, moved to a position, set or made visible. Each of these methods reports its outcome as
 * a boolean.
 */
package com.pspdfkit.ui;

import java.util.List;

public interface DocumentManager {
    boolean addDocument(DocumentItem document);

    void addOnDocumentVisibleListener(DocumentVisibleListener documentVisibleListener);

    void addOnDocumentsChangedListener(DocumentsChangedListener documentsChangedListener);

    List getDocuments();

    DocumentItem getVisibleDocument();

    boolean moveDocument(DocumentItem document, int position);

    boolean removeDocument(DocumentItem document);

    void removeOnDocumentVisibleListener(DocumentVisibleListener documentVisibleListener);

    void removeOnDocumentsChangedListener(DocumentsChangedListener documentsChangedListener);

    boolean setDocument(DocumentItem document);

    boolean setVisibleDocument(DocumentItem document);
}
