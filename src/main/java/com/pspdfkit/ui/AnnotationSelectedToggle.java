/*
 * A document view action that toggles an annotation-selected listener. Mode 0 removes the
 * listener, and any other mode adds it. Note that this is the reverse of the deselection toggle's
 * mapping.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class AnnotationSelectedToggle implements dk.c_2 {
    public final Y5.e_2 annotationListener;
    public final int mode;

    /**
     * Removal only works if it is given the same listener reference that was added.
     */
    public AnnotationSelectedToggle(Y5.e_2 annotationSelectionListener, int mode) {
        this.mode = mode;
        this.annotationListener = annotationSelectionListener;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.getAnnotationListeners().removeOnAnnotationSelectedListener(this.annotationListener);
                break;
            default:
                documentView.getAnnotationListeners().addOnAnnotationSelectedListener(this.annotationListener);
                break;
        }
    }
}
