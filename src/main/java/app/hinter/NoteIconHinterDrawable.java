/*
 * Hinter drawable placed just to the right of its annotation, at the vertical middle of the
 * bounding box's right edge. updateAnchor computes that point from the bounds and then calls the
 * base implementation; transform passes it to dr.a, shifts the screen anchor right by the style
 * offset and centers integer draw bounds on it. It registers itself as a property listener when
 * built and re-anchors on property key 9.
 */
package app.hinter;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import annotation.model.Annotation;

import com.pspdfkit.internal.dr;
import com.pspdfkit.internal.li;

public final class NoteIconHinterDrawable extends HinterDrawable implements li
{
    /**
     * Copied from the style's offset, in pixels, when the drawable is built.
     */
    public final int offsetX;
    
    public NoteIconHinterDrawable(final Drawable drawable, final Annotation annotation, final HinterStyle hinterStyle) {
        super(drawable, annotation, hinterStyle);
        this.offsetX = hinterStyle.offset;
        annotation.internal.addOnAnnotationPropertyChangeListener(this);
        this.updateAnchor();
    }
    
    @Override
    public void transform(final Matrix matrix) {
        super.transform(matrix);
        dr.a(this.pdfAnchor, this.screenAnchor, matrix);
        final PointF anchor = this.screenAnchor;
        // The shift comes after dr.a, so it moves screenAnchor and leaves pdfAnchor as it was;
        // with offset 8, anchor x 100 and halfWidth 12 the bounds span 96 to 120.
        anchor.x += (float)this.offsetX;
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
    public void updateAnchor() {
        // Anchor at the vertical middle of the annotation's right edge.
        this.annotation.getBoundingBox(this.annotationBounds);
        // The y value is the midpoint whichever of top and bottom is larger; top 200 and bottom
        // 100 give 200 - 50 = 150. pdfAnchor must be set before super.updateAnchor runs.
        this.pdfAnchor.set(this.annotationBounds.right, this.annotationBounds.top - (this.annotationBounds.top - this.annotationBounds.bottom) * 0.5f);
        super.updateAnchor();
    }
    
    @Override
    public void onAnnotationPropertyChange(final Annotation annotation, final int propertyKey, final Object oldValue, final Object newValue) {
        if (propertyKey == 9) {
            this.updateAnchor();
        }
    }
}
