// Stand-in for PSPDFKit (com.pspdfkit.internal.DocumentCoordinator): the action type run on a viewer's page view.
package com.pspdfkit.internal;

import com.pspdfkit.internal.views.document.DocumentView;

public final class DocumentCoordinator {
    private DocumentCoordinator() {
    }

    /** An action run on the page view. */
    public interface DocumentViewAction {
        void perform(DocumentView documentView);
    }
}
