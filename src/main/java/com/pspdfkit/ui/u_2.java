/*
 * Deferred DocumentView call that stores three ints, a float and a long, and later passes them in
 * that order to either a(...) or b(...).
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class u_2 implements dk.c_2 {
    // Selects which DocumentView call is made: 0 for a(...), anything else for b(...).
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final float f;
    public final long g;

    /**
     * Argument order differs from field order: kind comes last but is stored in b, so swapping
     * positions at a call site silently changes which method runs.
     */
    public u_2(int firstValue, int secondValue, int thirdValue, float scale, long duration, int kind) {
        b = kind;
        c = firstValue;
        d = secondValue;
        e = thirdValue;
        f = scale;
        g = duration;
    }

    @Override
    public void a(DocumentView documentView) {
        if (b == 0) {
            documentView.a(c, d, e, f, g);
            return;
        }
        documentView.b(c, d, e, f, g);
    }
}
