// Stand-in for PSPDFKit (com.pspdfkit.internal.gn): ends pending work of a view holder.
package com.pspdfkit.internal;

import io.reactivex.disposables.Disposable;

public final class gn {
    private gn() {
    }

    /** Disposes the work when it is disposable and not yet disposed; null and anything else are left alone. */
    public static void a(Object work) {
        if (work instanceof Disposable && !((Disposable) work).isDisposed()) {
            ((Disposable) work).dispose();
        }
    }
}
