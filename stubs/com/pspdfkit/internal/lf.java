// Stand-in for PSPDFKit (com.pspdfkit.internal.lf): geometry helpers of the renderer.
package com.pspdfkit.internal;

import android.graphics.RectF;

import java.util.List;

public final class lf {
    private lf() {
    }

    /** The rectangle that holds all the rectangles; an empty one for none. */
    public static RectF a(List<RectF> rects) {
        RectF union = new RectF();
        for (RectF rect : rects) {
            union.union(rect);
        }
        return union;
    }

    /** The largest of the four values. */
    public static float a(float a, float b, float c, float d) {
        return Math.max(Math.max(a, b), Math.max(c, d));
    }

    /** The smallest of the four values. */
    public static float b(float a, float b, float c, float d) {
        return Math.min(Math.min(a, b), Math.min(c, d));
    }
}
