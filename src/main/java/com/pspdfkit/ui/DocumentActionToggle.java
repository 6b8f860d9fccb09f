/*
 * A document view action that registers or unregisters a document action listener with the view's
 * action resolver. Mode 0 removes it, and any other mode adds it.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class DocumentActionToggle implements dk.c_2 {
    public final V4.a_2 actionListener;
    public final int mode;

    /**
     * Unregistering needs the same listener reference that was registered.
     */
    public DocumentActionToggle(V4.a_2 actionListener, int mode) {
        this.mode = mode;
        this.actionListener = actionListener;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.getActionResolver().removeDocumentActionListener(this.actionListener);
                break;
            default:
                documentView.getActionResolver().addDocumentActionListener(this.actionListener);
                break;
        }
    }
}
