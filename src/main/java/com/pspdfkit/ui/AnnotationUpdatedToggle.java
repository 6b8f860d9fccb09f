/*
 * A document view action that adds or removes an annotation-updated listener on the view's
 * annotation listeners. Mode 0 removes it, and every other mode adds it.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class AnnotationUpdatedToggle implements dk.c_2 {
    public final x4.d_2 annotationListener;
    public final int mode;

    /**
     * Pass the same listener instance to both the adding and the removing instance so that the
     * removal matches.
     */
    public AnnotationUpdatedToggle(x4.d_2 annotationListener, int mode) {
        this.mode = mode;
        this.annotationListener = annotationListener;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.getAnnotationListeners().removeOnAnnotationUpdatedListener(this.annotationListener);
                break;
            default:
                documentView.getAnnotationListeners().addOnAnnotationUpdatedListener(this.annotationListener);
                break;
        }
    }
}
