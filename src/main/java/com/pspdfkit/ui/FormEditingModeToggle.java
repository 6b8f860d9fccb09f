/*
 * A document view action that toggles a form element editing-mode listener. Mode 0 removes the
 * listener from the view's form listeners, and any other mode adds it. Removal relies on the same
 * listener reference.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class FormEditingModeToggle implements dk.c_2 {
    public final Y5.l_2 formListener;
    public final int mode;

    public FormEditingModeToggle(Y5.l_2 formElementEditingModeListener, int mode) {
        this.mode = mode;
        this.formListener = formElementEditingModeListener;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.getFormListeners().removeOnFormElementEditingModeChangeListener(this.formListener);
                break;
            default:
                documentView.getFormListeners().addOnFormElementEditingModeChangeListener(this.formListener);
                break;
        }
    }
}
