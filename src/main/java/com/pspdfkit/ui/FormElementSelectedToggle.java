/*
 * A document view action that adds or removes a form element selection listener. Mode 0 removes
 * it, and every other mode adds it. Add and remove must use one listener instance.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class FormElementSelectedToggle implements dk.c_2 {
    public final Y5.m_2 formListener;
    public final int mode;

    public FormElementSelectedToggle(Y5.m_2 formElementSelectionListener, int mode) {
        this.mode = mode;
        this.formListener = formElementSelectionListener;
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        switch (this.mode) {
            case 0:
                documentView.getFormListeners().removeOnFormElementSelectedListener(this.formListener);
                break;
            default:
                documentView.getFormListeners().addOnFormElementSelectedListener(this.formListener);
                break;
        }
    }
}
