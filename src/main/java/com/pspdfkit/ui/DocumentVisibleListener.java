/*
 * Receives the DocumentItem passed to onDocumentVisible.
 */
package com.pspdfkit.ui;

public interface DocumentVisibleListener {
    void onDocumentVisible(DocumentItem document);
}
