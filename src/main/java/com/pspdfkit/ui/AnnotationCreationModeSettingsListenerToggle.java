/*
 * Wraps adding or removing one annotation creation mode settings listener as a deferred action run
 * against a DocumentView's annotation listener registry. Its operation codes mean the same as in
 * AnnotationCreationModeListenerToggle, where 0 removes, but they are the reverse of
 * FormElementClickedListenerToggle, so check the class before picking a code.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.DocumentCoordinator;
import com.pspdfkit.internal.views.document.DocumentView;

import listeners.AnnotationCreationModeSettingsListener;

public final class AnnotationCreationModeSettingsListenerToggle implements DocumentCoordinator.DocumentViewAction {
    public final AnnotationCreationModeSettingsListener listener;
    public final int operation;

    public AnnotationCreationModeSettingsListenerToggle(AnnotationCreationModeSettingsListener annotationCreationModeSettingsListener, int operation) {
        this.operation = operation;
        this.listener = annotationCreationModeSettingsListener;
    }

    // Operation 0 removes the listener, any other value adds it.
    @Override
    public final void perform(DocumentView documentView) {
        switch (this.operation) {
            case 0:
                documentView.getAnnotationListeners().removeOnAnnotationCreationModeSettingsChangeListener(this.listener);
                return;
            default:
                documentView.getAnnotationListeners().addOnAnnotationCreationModeSettingsChangeListener(this.listener);
                return;
        }
    }
}
