package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.ProgressTimeLatch;
import de.minetor.hd.common.ui.Notification;
import de.minetor.hd.feature.PaidContentDelegate;

import io.reactivex.functions.Consumer;

import listeners.TextSelectionChangeListener;

/**
 * Deferred change to a DocumentView's text selection listeners; kind 2 (the app's own, filed under
 * this name by the shrinker) is the error handler of PaidContentDelegate's subscription check.
 */
public final class v_2 implements dk.c_2, Consumer<Throwable> {
    // 0 removes the listener, anything else adds it.
    public final int b;
    public final TextSelectionChangeListener c;
    public final PaidContentDelegate d;
    public final ProgressTimeLatch e;

    public v_2(TextSelectionChangeListener listener, int mode) {
        b = mode;
        c = listener;
        d = null;
        e = null;
    }

    public v_2(PaidContentDelegate delegate, ProgressTimeLatch latch, int kind) {
        b = kind;
        c = null;
        d = delegate;
        e = latch;
    }

    /**
     * Kind 2: the check failed, so the progress stops (its observer handles the dialog) and the
     * connection error is shown; no callback runs.
     */
    @Override
    public void accept(Throwable throwable) {
        switch (b) {
            case 2:
                e.setRefreshing(false);
                PaidContentDelegate.LOG.error("Checking subscription status failed", throwable);
                Notification.show(d.container, R.string.error_connection);
                break;
            default:
                throw new IllegalStateException("No consumer of kind " + b);
        }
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
