package com.pspdfkit.internal.views.document.editor;

import android.util.Pair;

import functions.Combiner;

/**
 * Combines the latest values of two streams; kind 1 pairs them, first with second.
 */
public final class c_2 implements Combiner {
    public final int kind;

    public c_2(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object first, final Object second) {
        switch (kind) {
            case 1:
            default:
                // Every kind pairs the values: the first value is always Pair.first and the second
                // is Pair.second.
                return new Pair<>(first, second);
        }
    }
}
