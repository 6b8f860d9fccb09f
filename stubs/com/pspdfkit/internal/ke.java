// Stand-in for PSPDFKit (com.pspdfkit.internal.ke): runs deferred actions on a lazily created view.
package com.pspdfkit.internal;

public class ke {
    /** An action run on the view once it is there. */
    public interface a_2 {
        void apply_2(Object view);
    }
}
