/*
 * Binds a d0_2 and a flag to static d0_2 helpers: x when given a dk.b_2, and G when given a
 * DocumentView.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

public final class w_2 implements dk.c_2, dk.d_2 {
    public final d0_2 b;
    public final boolean c;

    public w_2(d0_2 fragment, boolean flag) {
        b = fragment;
        c = flag;
    }

    @Override
    public void a(dk.b_2 target) {
        d0_2.x(b, c, target);
    }

    @Override
    public void a(DocumentView documentView) {
        d0_2.G(b, c, documentView);
    }
}
