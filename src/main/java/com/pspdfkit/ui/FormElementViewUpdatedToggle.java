/*
 * A document view action that adds or removes a form element view-updated listener. Mode 0 removes
 * it, and every other mode adds it. The removing instance needs the same listener reference that
 * was added.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class FormElementViewUpdatedToggle implements dk.c_2 {
    public final Y5.o_2 formListener;
    public final int mode;

    public FormElementViewUpdatedToggle(Y5.o_2 formElementViewUpdatedListener, int mode) {
        this.mode = mode;
        this.formListener = formElementViewUpdatedListener;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.getFormListeners().removeOnFormElementViewUpdatedListener(this.formListener);
                break;
            default:
                documentView.getFormListeners().addOnFormElementViewUpdatedListener(this.formListener);
                break;
        }
    }
}
