/*
 * Handles clicks in an item list belonging to a DocumentHost's outline view, acting on the PdfView
 * reached through an OutlineListenerAdapter. With kind 0 the clicked item is an outline element
 * whose action, if it has one, is executed. With any other kind it is an annotation, and the view
 * moves to its page and selects it. Nothing happens when the matching target on the outline view
 * is null.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.ItemListAdapter;

import action.Action;
import annotation.model.Annotation;
import pdf.model.OutlineElement;
import outline.OutlineListenerAdapter;

public final class AnnotationSelectionCallback implements ItemListAdapter.OnItemClickListener {
    public final DocumentHost owner;
    public final int kind;

    public AnnotationSelectionCallback(DocumentHost documentHost, int kind) {
        this.kind = kind;
        this.owner = documentHost;
    }

    // Kind 0 handles outline elements, any other kind handles annotations.
    @Override
    public final void onItemClick(ItemListAdapter adapter, Object item) {
        switch (this.kind) {
            case 0: {
                OutlineElement outlineElement = (OutlineElement) item;
                // The target is read at click time, so it may be set or cleared after this
                // callback is created.
                ActionTarget actionTarget = this.owner.outlineView.actionTarget;
                if (actionTarget != null) {
                    OutlineListenerAdapter listenerAdapter = (OutlineListenerAdapter) actionTarget;
                    Action action = outlineElement.action;
                    // Outline elements without an action are ignored, and the click does nothing.
                    if (action != null) {
                        ((PdfView) listenerAdapter.target).executeAction(action);
                    }
                }
                return;
            }
            default: {
                Annotation annotation = (Annotation) item;
                NavigationTarget navigationTarget = this.owner.outlineView.navigationTarget;
                if (navigationTarget != null) {
                    OutlineListenerAdapter listenerAdapter = (OutlineListenerAdapter) navigationTarget;
                    int pageIndex = annotation.getPageIndex();
                    // A negative page index skips navigation entirely, so the annotation is
                    // neither shown nor selected.
                    if (pageIndex >= 0) {
                        PdfView pdfView = (PdfView) listenerAdapter.target;
                        // Setting the page and selecting the annotation happen between
                        // beginNavigation and endNavigation, in that order.
                        pdfView.beginNavigation();
                        pdfView.setPageIndex(pageIndex, false);
                        pdfView.setSelectedAnnotation(annotation);
                        pdfView.endNavigation();
                    }
                }
                return;
            }
        }
    }
}
