/*
 * Carries an int and a boolean to one of two static helpers: d0_2.v for a DocumentView, or a2_2.w
 * for a List, together with the object stored in d.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;

import conditions.Condition;

import de.daltalix.lib.iomb.a2_2;

import java.util.List;

public final class s_2 implements dk.c_2, Condition {
    public final int b;
    public final boolean c;
    // Holds a d0_2 or an a2_2, depending on the constructor used.
    public final Object d;

    public s_2(int i, boolean z, a2_2 target) {
        this.b = i;
        this.c = z;
        this.d = target;
    }

    @Override
    public void a(DocumentView documentView) {
        // Valid only for instances built with the d0_2 constructor; otherwise this cast throws
        // ClassCastException.
        d0_2.v((d0_2) d, b, c, documentView);
    }

    @Override
    public boolean c(Object obj) {
        return a2_2.w(b, c, (a2_2) d, (List) obj);
    }

    public s_2(d0_2 fragment, int i, boolean z) {
        this.d = fragment;
        this.b = i;
        this.c = z;
    }
}
