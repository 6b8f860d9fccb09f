package com.pspdfkit.ui;

import app.size.ParcelableSizeHolder;

import pdf.model.DocumentSource;

import ui.listener.DocumentListener;
import ui.listener.ViewVisibilityListener;

/**
 * A view of the PDF screen that shows a document (thumbnail bar, search view, ...): it is shown
 * and hidden with the screen's controls and tells its listeners when its visibility changes.
 */
public interface m_2 {

    boolean isDisplayed();

    void show();

    void hide();

    /**
     * The view shows this document with the configuration given, until clearDocument.
     */
    void setDocument(DocumentSource document, ParcelableSizeHolder configuration);

    void clearDocument();

    void addOnVisibilityChangedListener(ViewVisibilityListener listener);

    void removeOnVisibilityChangedListener(ViewVisibilityListener listener);

    /**
     * The listener through which this view follows document loads.
     */
    DocumentListener getDocumentListener();

    /**
     * Which kind of view this is.
     */
    n_2 getPSPDFViewType();
}
