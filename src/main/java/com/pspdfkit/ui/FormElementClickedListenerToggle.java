/*
 * Wraps adding or removing one form element click listener as a deferred action run against a
 * DocumentView's form listener registry. Unlike the two annotation listener toggles, operation 0
 * here adds rather than removes.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.DocumentCoordinator;
import com.pspdfkit.internal.views.document.DocumentView;

import listeners.FormElementClickListener;

public final class FormElementClickedListenerToggle implements DocumentCoordinator.DocumentViewAction {
    public final FormElementClickListener listener;
    public final int operation;

    public FormElementClickedListenerToggle(FormElementClickListener formElementClickListener, int operation) {
        this.operation = operation;
        this.listener = formElementClickListener;
    }

    // Operation 0 adds the listener, any other value removes it.
    @Override
    public final void perform(DocumentView documentView) {
        switch (this.operation) {
            case 0:
                documentView.getFormListeners().addOnFormElementClickedListener(this.listener);
                return;
            default:
                documentView.getFormListeners().removeOnFormElementClickedListener(this.listener);
                return;
        }
    }
}
