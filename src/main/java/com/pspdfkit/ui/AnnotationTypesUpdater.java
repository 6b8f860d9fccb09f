/*
 * Pushes one set of annotation types to two places. Run as a DocumentView action, it sets which
 * types are overlaid on the document. Applied to a DocumentHost item, it sets which types that
 * host's annotation list shows.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.DocumentCoordinator;
import com.pspdfkit.internal.ItemCollection;
import com.pspdfkit.internal.views.document.DocumentView;

import java.util.EnumSet;

public final class AnnotationTypesUpdater implements DocumentCoordinator.DocumentViewAction, ItemCollection.ItemAction {
    public final EnumSet annotationTypes;

    public AnnotationTypesUpdater(EnumSet enumSet) {
        this.annotationTypes = enumSet;
    }

    @Override
    public void perform(DocumentView documentView) {
        documentView.setOverlaidAnnotationTypes(this.annotationTypes);
    }

    @Override
    public void apply(Object item) {
        DocumentHost documentHost = (DocumentHost) item;
        documentHost.annotationListView.setListedAnnotationTypes(this.annotationTypes);
    }
}
