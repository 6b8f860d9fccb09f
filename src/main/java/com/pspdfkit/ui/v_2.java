package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

import listeners.TextSelectionChangeListener;

/**
 * Deferred change to a DocumentView's text selection listeners.
 */
public final class v_2 implements dk.c_2 {
    // 0 removes the listener, anything else adds it.
    public final int b;
    public final TextSelectionChangeListener c;

    public v_2(TextSelectionChangeListener listener, int mode) {
        b = mode;
        c = listener;
    }

    @Override
    public void a(DocumentView documentView) {
        // Removal is mode 0 here, the reverse of x_2's convention.
        if (b == 0) {
            documentView.getTextSelectionListeners().removeOnTextSelectionChangeListener(c);
        } else {
            documentView.getTextSelectionListeners().addOnTextSelectionChangeListener(c);
        }
    }
}
