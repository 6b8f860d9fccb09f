/*
 * A document view action that adds or removes a form element deselection listener. Mode 0 removes
 * it, and every other mode adds it. The removing instance must hold the listener that was added.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class FormElementDeselectedToggle implements dk.c_2 {
    public final Y5.k_2 formListener;
    public final int mode;

    public FormElementDeselectedToggle(Y5.k_2 formElementDeselectionListener, int mode) {
        this.mode = mode;
        this.formListener = formElementDeselectionListener;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.getFormListeners().removeOnFormElementDeselectedListener(this.formListener);
                break;
            default:
                documentView.getFormListeners().addOnFormElementDeselectedListener(this.formListener);
                break;
        }
    }
}
