/*
 * A document view action that adds or removes one annotation-deselected listener. Mode 0 adds the
 * listener, and any other mode removes it. Callers pair two instances with the same listener to
 * register it and later unregister it.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class AnnotationDeselectedToggle implements dk.c_2 {
    public final Y5.c_2 annotationListener;
    public final int mode;

    /**
     * The same listener object must be used for the add and the remove, because removal is by that
     * reference.
     */
    public AnnotationDeselectedToggle(Y5.c_2 annotationDeselectionListener, int mode) {
        this.mode = mode;
        this.annotationListener = annotationDeselectionListener;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.getAnnotationListeners().addOnAnnotationDeselectedListener(this.annotationListener);
                break;
            default:
                documentView.getAnnotationListeners().removeOnAnnotationDeselectedListener(this.annotationListener);
                break;
        }
    }
}
