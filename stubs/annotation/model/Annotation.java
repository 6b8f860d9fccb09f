// Stand-in for PSPDFKit (annotation.model.Annotation): the base of the annotation model; documents here carry no annotations.
package annotation.model;

import android.graphics.RectF;

import com.pspdfkit.internal.m1;

public abstract class Annotation {
    private final int pageIndex;
    private int color;

    protected Annotation(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    protected Annotation(m1 coreAnnotation, boolean wrapping) {
        this.pageIndex = -1;
    }

    public abstract AnnotationType getType();

    public int getPageIndex() {
        return pageIndex;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isEditable() {
        return false;
    }

    public boolean isResizable() {
        return false;
    }

    /** Fits the annotation's own rectangles to a new bounding box; the base has none. */
    public void adjustRects(RectF boundingBox, RectF unmodifiedBounds) {
    }
}
