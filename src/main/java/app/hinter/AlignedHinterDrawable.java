/*
 * Places a hinter drawable at one of nine aligned points of its annotation's bounding box, chosen
 * by a horizontal and a vertical alignment fixed at construction. Each transform call re-reads the
 * bounds, turns each alignment into a case number through AlignmentUtils.ordinal and
 * AlignmentLookup, hands the chosen point and the matrix to dr.a, and centers the screen bounds on
 * the resulting screen anchor. The drawable registers itself for annotation property changes when
 * built and unregisters only in removeListener, so whoever drops it must call that.
 */
package app.hinter;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import annotation.model.Annotation;

import naming.AlignmentNames;

import enums.AlignmentUtils;

import com.pspdfkit.internal.dr;
import com.pspdfkit.internal.li;

public final class AlignedHinterDrawable extends HinterDrawable implements li
{
    /**
     * Each alignment is turned into a case number through AlignmentUtils.ordinal and
     * AlignmentLookup; a value whose entry is not 1, 2 or 3 makes transform throw
     * IllegalStateException.
     */
    public final int horizontalAlignment;
    public final int verticalAlignment;
    
    public AlignedHinterDrawable(final Drawable drawable, final Annotation annotation, final HinterStyle hinterStyle, final int horizontalAlignment, final int verticalAlignment) {
        super(drawable, annotation, hinterStyle);
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        // Registration here is undone only by removeListener below.
        annotation.internal.addOnAnnotationPropertyChangeListener(this);
        this.updateAnchor();
    }
    
    @Override
    public void transform(final Matrix matrix) {
        super.transform(matrix);
        // Anchor the hinter at the aligned point of the annotation's bounds.
        this.annotation.getBoundingBox(this.annotationBounds);
        float x = 0.0f;
        // Case numbers 1, 2 and 3 pick left, center and right; for bounds with left 10 and right
        // 30, case 2 gives x = 20.
        switch (AlignmentLookup.horizontalLookup[AlignmentUtils.ordinal(this.horizontalAlignment)]) {
            case 1: {
                x = this.annotationBounds.left;
                break;
            }
            case 2: {
                x = this.annotationBounds.centerX();
                break;
            }
            case 3: {
                x = this.annotationBounds.right;
                break;
            }
            default: {
                throw new IllegalStateException("Unhandled alignment constant: ".concat(AlignmentNames.horizontalName(this.horizontalAlignment)));
            }
        }
        float y = 0.0f;
        // The vertical table works the same way: case 1 is top, 2 is the center and 3 is the
        // bottom.
        switch (AlignmentLookup.verticalLookup[AlignmentUtils.ordinal(this.verticalAlignment)]) {
            case 1: {
                y = this.annotationBounds.top;
                break;
            }
            case 2: {
                y = this.annotationBounds.centerY();
                break;
            }
            case 3: {
                y = this.annotationBounds.bottom;
                break;
            }
            default: {
                throw new IllegalStateException("Unhandled alignment constant: ".concat(AlignmentNames.verticalName(this.verticalAlignment)));
            }
        }
        this.pdfAnchor.set(x, y);
        dr.a(this.pdfAnchor, this.screenAnchor, matrix);
        // The screen bounds are centered on the screen anchor; with anchor y 100 and halfHeight 12
        // they span 88 to 112, and round then writes them into drawBounds as integers.
        this.screenBounds.top = this.screenAnchor.y - this.halfHeight;
        this.screenBounds.bottom = this.screenAnchor.y + this.halfHeight;
        this.screenBounds.left = this.screenAnchor.x - this.halfWidth;
        this.screenBounds.right = this.screenAnchor.x + this.halfWidth;
        this.screenBounds.round(this.drawBounds);
    }
    
    @Override
    public void removeListener() {
        this.annotation.internal.removeOnAnnotationPropertyChangeListener(this);
    }
    
    @Override
    public void onAnnotationPropertyChange(final Annotation annotation, final int propertyKey, final Object oldValue, final Object newValue) {
        // Only property key 9 re-anchors; all other property changes are ignored.
        if (propertyKey == 9) {
            this.updateAnchor();
        }
    }
}
