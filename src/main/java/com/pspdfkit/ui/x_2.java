/*
 * Deferred change to a DocumentView's form element update listeners, applied when a(...) receives
 * the view.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

import listeners.FormElementUpdateListener;

public final class x_2 implements dk.c_2 {
    // 0 adds the listener, anything else removes it.
    public final int b;
    public final FormElementUpdateListener c;

    public x_2(FormElementUpdateListener listener, int mode) {
        b = mode;
        c = listener;
    }

    @Override
    public void a(DocumentView documentView) {
        // The mapping is the opposite of the text selection variant: here mode 0 adds the listener
        // and any other value removes it.
        if (b == 0) {
            documentView.getFormListeners().addOnFormElementUpdatedListener(c);
        } else {
            documentView.getFormListeners().removeOnFormElementUpdatedListener(c);
        }
    }
}
