// Stand-in for PSPDFKit (com.pspdfkit.internal.oq): a block of text on a page, by the rectangles it covers.
package com.pspdfkit.internal;

import android.graphics.RectF;

import java.util.List;

public final class oq {
    private final List<RectF> rects;

    public oq(List<RectF> rects) {
        this.rects = rects;
    }

    /** The rectangles of the block. */
    public List<RectF> a() {
        return rects;
    }

    /** The rectangles that bound the block. */
    public List<RectF> b() {
        return rects;
    }
}
