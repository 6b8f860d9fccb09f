/*
 * Hinter drawable for ink, polyline and polygon annotations, anchored at the shape's first point.
 * updateAnchor picks that point by annotation type and then calls the base implementation;
 * transform passes the anchor and transformMatrix to dr.a and lays out full-size draw bounds from
 * the resulting screen anchor. The constructor registers no listener, so whoever creates it must
 * add one before property keys 100 and 103 can re-anchor it.
 */
package app.hinter;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import annotation.model.Annotation;
import annotation.model.AnnotationType;
import annotation.model.InkAnnotation;
import annotation.model.PolygonAnnotation;
import annotation.model.PolylineAnnotation;

import com.pspdfkit.internal.dr;
import com.pspdfkit.internal.li;

import java.util.ArrayList;
import java.util.List;

public final class NoteMultilineHinterDrawable extends HinterDrawable implements li
{
    public NoteMultilineHinterDrawable(final Drawable drawable, final Annotation annotation, final HinterStyle hinterStyle) {
        super(drawable, annotation, hinterStyle);
    }
    
    @Override
    public void transform(final Matrix matrix) {
        super.transform(matrix);
        dr.a(this.pdfAnchor, this.screenAnchor, this.transformMatrix);
        // Casting to int truncates; an anchor of (100, 50) with halfWidth 12, halfHeight 12 and a
        // size of 24 gives left 88, top 62, right 112 and bottom 86, so top lies halfHeight past
        // the anchor's y.
        final int left = (int)(this.screenAnchor.x - this.halfWidth);
        final Rect drawBounds = this.drawBounds;
        final int top = (int)(this.screenAnchor.y + this.halfHeight);
        drawBounds.left = left;
        drawBounds.top = top;
        this.drawBounds.right = left + this.width;
        this.drawBounds.bottom = top + this.height;
    }
    
    @Override
    public void removeListener() {
        this.annotation.internal.removeOnAnnotationPropertyChangeListener(this);
    }
    
    @Override
    public void updateAnchor() {
        // The hinter sits at the first point of the shape.
        final Annotation annotation = this.annotation;
        if (annotation.getType() == AnnotationType.INK) {
            final List lines = ((InkAnnotation)annotation).getLines();
            // An ink annotation with no lines is handled as one empty line, so pdfAnchor keeps its
            // previous value.
            List<PointF> firstLine = null;
            if (lines.size() > 0) {
                firstLine = (List<PointF>)lines.get(0);
            }
            else {
                firstLine = new ArrayList<PointF>();
            }
            if (!firstLine.isEmpty()) {
                // pdfAnchor is replaced by the list's own point object instead of having its
                // coordinates set.
                this.pdfAnchor = (PointF)firstLine.get(0);
            }
        }
        else if (annotation.getType() == AnnotationType.POLYLINE) {
            final List points = ((PolylineAnnotation)annotation).getPoints();
            // An empty point list leaves the anchor unchanged for polylines and polygons as well.
            if (!points.isEmpty()) {
                this.pdfAnchor = (PointF)points.get(0);
            }
        }
        else {
            if (annotation.getType() != AnnotationType.POLYGON) {
                // Reached for any type other than ink, polyline or polygon; the provider creates
                // this class only for those three.
                throw new AssertionError("NoteMultilineAnnotationHinterDrawable class supports only ink, polyline and polygon annotations.");
            }
            final List points = ((PolygonAnnotation)annotation).getPoints();
            if (!points.isEmpty()) {
                this.pdfAnchor = (PointF)points.get(0);
            }
        }
        super.updateAnchor();
    }
    
    @Override
    public void onAnnotationPropertyChange(final Annotation annotation, final int propertyKey, final Object oldValue, final Object newValue) {
        // Only keys 100 and 103 re-anchor; all other property changes are ignored.
        if (propertyKey == 100 || propertyKey == 103) {
            this.updateAnchor();
        }
    }
}
