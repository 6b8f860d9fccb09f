package com.pspdfkit.ui;

import androidx.fragment.app.Fragment;

import com.pspdfkit.datastructures.Range;
import com.pspdfkit.internal.dk;

import pdf.model.DocumentSource;

import search.SearchInputTarget;

import ui.listener.DocumentListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The viewer fragment: holds the opened document and tells its document listeners when one is
 * loaded.
 */
public class d0_2 extends Fragment {
    /**
     * Copy-on-write lets a listener add another listener while setDocument iterates, without a
     * ConcurrentModificationException. A listener added this way is not told of the current
     * document.
     */
    private final List<DocumentListener> documentListeners = new CopyOnWriteArrayList<>();
    private DocumentSource document;

    public DocumentSource getDocument() {
        return document;
    }

    /**
     * Listeners are told on every call, even when the document is null or unchanged.
     */
    public void setDocument(DocumentSource document) {
        this.document = document;
        for (DocumentListener listener : documentListeners) {
            listener.onDocumentLoaded(document);
        }
    }

    /** The page and range of the text selected last; the plain renderer draws no selection. */
    public int selectedPage = -1;
    /**
     * Null, with selectedPage -1, until a selection is entered.
     */
    public Range selectedRange;
    /** The search view bound to the viewer's host. */
    public SearchInputTarget searchInput;

    public void enterTextSelectionMode(int page, Range range) {
        selectedPage = page;
        selectedRange = range;
    }

    /** Binds the search view to the viewer's host. */
    public static void r(d0_2 fragment, SearchInputTarget searchView, dk.b_2 host) {
        // Only the search view is kept; the host is not stored.
        fragment.searchInput = searchView;
    }

    public void addDocumentListener(DocumentListener listener) {
        // A listener already present by equals is not added again, so it is told once per
        // document.
        if (!documentListeners.contains(listener)) {
            documentListeners.add(listener);
        }
    }
}
