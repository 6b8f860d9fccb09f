// Stand-in for PSPDFKit (com.pspdfkit.internal.dk): holds the page view of a viewer fragment and runs deferred view
// actions on it once it is there.
package com.pspdfkit.internal;

import com.pspdfkit.internal.views.document.DocumentView;

import java.util.ArrayList;
import java.util.List;

public class dk {
    /** The view host that deferred host actions reach. */
    public interface b_2 {
    }

    /** An action run on the page view. */
    public interface c_2 {
        void a(DocumentView documentView);
    }

    /** An action run on the view host. */
    public interface d_2 {
        void a(b_2 target);
    }

    private final List<c_2> pending = new ArrayList<>();
    private DocumentView documentView;

    /** Runs the action now when the page view is there, else once it is set. */
    public void a(c_2 action) {
        if (documentView != null) {
            action.a(documentView);
        } else {
            pending.add(action);
        }
    }

    public void a(DocumentView documentView) {
        this.documentView = documentView;
        if (documentView != null) {
            List<c_2> actions = new ArrayList<>(pending);
            pending.clear();
            for (c_2 action : actions) {
                action.a(documentView);
            }
        }
    }

    public DocumentView a() {
        return documentView;
    }
}
