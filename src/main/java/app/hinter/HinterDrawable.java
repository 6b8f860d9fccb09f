package app.hinter;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import annotation.model.Annotation;

/**
 * The hint icon drawn over an annotation on the page: the subclasses pick the anchor point in PDF
 * coordinates, map it to the screen in transform and set drawBounds around it.
 */
public abstract class HinterDrawable extends Drawable
{
    public final Drawable drawable;
    public final Annotation annotation;
    public final RectF annotationBounds = new RectF();
    /**
     * Not final, unlike the other fields, so a subclass may replace the anchor object itself and
     * not just move it.
     */
    public PointF pdfAnchor = new PointF();
    public final PointF screenAnchor = new PointF();
    public final RectF screenBounds = new RectF();
    public final Rect drawBounds = new Rect();
    public final Matrix transformMatrix = new Matrix();
    public final int width;
    public final int height;
    public final float halfWidth;
    public final float halfHeight;
    public int alpha;

    public HinterDrawable(final Drawable drawable, final Annotation annotation, final HinterStyle hinterStyle) {
        this.drawable = drawable;
        this.annotation = annotation;
        this.width = hinterStyle.size;
        this.height = hinterStyle.size;
        // Float division keeps an odd size exact: a size of 25 gives 12.5, not 12.
        this.halfWidth = hinterStyle.size / 2.0f;
        this.halfHeight = hinterStyle.size / 2.0f;
        this.alpha = hinterStyle.opacity;
    }

    /** Keeps the page-to-screen matrix; the subclasses place the icon with it. */
    public void transform(final Matrix matrix) {
        // updateAnchor passes the kept matrix back in, so the copy is skipped and only the
        // subclass placement runs.
        if (matrix != this.transformMatrix) {
            this.transformMatrix.set(matrix);
        }
    }

    /** Places the icon again after the subclass moved pdfAnchor. */
    public void updateAnchor() {
        // Running transform again with the kept matrix lets subclass overrides recompute the
        // screen position and drawBounds; invalidateSelf then asks for a redraw.
        this.transform(this.transformMatrix);
        this.invalidateSelf();
    }

    /** Stops listening to the annotation once it is gone from the page. */
    public abstract void removeListener();

    /**
     * Keeps the alpha field and the wrapped drawable in step; setAlpha goes through here too.
     */
    public final void updateAlpha(final int alpha) {
        this.alpha = alpha;
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void draw(final Canvas canvas) {
        // Bounds are set on every draw, since transform may have moved drawBounds since the last
        // one.
        this.drawable.setBounds(this.drawBounds);
        this.drawable.draw(canvas);
    }

    @Override
    public void setAlpha(final int alpha) {
        this.updateAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the wrapped drawable or alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
