/*
 * Base for annotations whose area is a list of quadrilaterals held by the internal helper, exposed
 * to callers as axis-aligned RectF values. getRects turns each stored quad into a rectangle, and
 * setRects builds one quad per rectangle and hands the whole list back. Resizing is reported as
 * unavailable.
 */
package annotation.model;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.lf;
import com.pspdfkit.internal.m1;
import com.pspdfkit.internal.nl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Common base class for annotations whose area is described by a list of rectangles.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class TextMarkupAnnotation extends Annotation {

    public TextMarkupAnnotation(final m1 coreAnnotation, final boolean wrapping) {
        super(coreAnnotation, wrapping);
    }

    /**
     * Creates a new annotation for the given {@code pageIndex}.
     *
     * @param pageIndex the page's index
     */
    public TextMarkupAnnotation(final int pageIndex) {
        super(pageIndex);
    }

    /**
     * Returns the bounding rectangle of each quadrilateral of this annotation.
     */
    @NonNull
    public final ArrayList getRects() {
        // Each quad holds its four corners as x,y pairs in fields a to h, and the result has one
        // RectF per quad, in the same order.
        final List<nl> quadrilaterals = internal.getQuadrilaterals();
        cl.a(quadrilaterals, "quads", null);
        ArrayList rectList = new ArrayList<>(quadrilaterals.size());
        for (nl quad : quadrilaterals) {
            cl.a(quad, "quad", null);
            // Left and right come from the four x values (a, c, e, g), and top and bottom from the
            // four y values (b, d, f, h), with the same two helpers in swapped roles. For example,
            // a quad built by setRects from (10, 20, 50, 40) stores x values 10, 50, 10, 50 and y
            // values 20, 20, 40, 40.
            float left = lf.b(quad.a, quad.c, quad.e, quad.g);
            float top = lf.a(quad.b, quad.d, quad.f, quad.h);
            float right = lf.a(quad.a, quad.c, quad.e, quad.g);
            float bottom = lf.b(quad.b, quad.d, quad.f, quad.h);
            RectF rect = new RectF(left, top, right, bottom);
            rectList.add(rect);
        }
        return rectList;
    }

    public final void setRects(@NonNull List rects) {
        cl.a(rects, "rects", "Annotation rectangles may not be null.");
        // A first pass checks every element before any conversion begins.
        Iterator iterator = rects.iterator();
        while (iterator.hasNext()) {
            cl.a((RectF) iterator.next(), "rects", "Annotation rectangles may not contain a null element");
        }
        cl.a(rects, "rects", null);
        ArrayList quadList = new ArrayList<>(rects.size());
        Iterator iterator2 = rects.iterator();
        while (iterator2.hasNext()) {
            RectF rect = (RectF) iterator2.next();
            cl.a(rect, "rect", null);
            float left = rect.left;
            float top = rect.top;
            float right = rect.right;
            float bottom = rect.bottom;
            // Corners are ordered top-left, top-right, bottom-left, bottom-right, each as an x,y
            // pair; getRects reads them back according to this layout.
            nl quad = new nl(left, top, right, top, left, bottom, right, bottom);
            quadList.add(quad);
        }
        // The complete list is passed to the helper in a single call, and an empty input list
        // gives an empty quad list.
        internal.setQuadrilaterals(quadList);

    }

    // Returns false for every instance, and subclasses cannot override it because the method is
    // final.
    @Override
    public final boolean isResizable() {
        return false;
    }
}
