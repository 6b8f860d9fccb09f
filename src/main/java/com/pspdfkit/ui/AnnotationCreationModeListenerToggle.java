/*
 * Wraps adding or removing one annotation creation mode listener as a deferred action that
 * DocumentCoordinator can run against a DocumentView. The operation code fixes the direction once,
 * at construction, and perform applies it to the view's annotation listener registry, so the same
 * listener can be queued for registration before any view exists.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.DocumentCoordinator;
import com.pspdfkit.internal.views.document.DocumentView;

import listeners.AnnotationCreationModeListener;

public final class AnnotationCreationModeListenerToggle implements DocumentCoordinator.DocumentViewAction {
    public final AnnotationCreationModeListener listener;
    public final int operation;

    public AnnotationCreationModeListenerToggle(AnnotationCreationModeListener annotationCreationModeListener, int operation) {
        this.operation = operation;
        this.listener = annotationCreationModeListener;
    }

    // Operation 0 removes the listener, any other value adds it.
    @Override
    public final void perform(DocumentView documentView) {
        switch (this.operation) {
            case 0:
                documentView.getAnnotationListeners().removeOnAnnotationCreationModeChangeListener(this.listener);
                return;
            default:
                documentView.getAnnotationListeners().addOnAnnotationCreationModeChangeListener(this.listener);
                return;
        }
    }
}
