package annotation.model;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.m1;
import com.pspdfkit.internal.tf;
import com.pspdfkit.internal.uf;
import com.pspdfkit.internal.zf;

/**
 * Represents an ellipse, or a circle.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class CircleAnnotation extends ShapeAnnotation {

    /**
     * Creates a new circle annotation for the given {@code pageIndex} and bounding box.
     *
     * @param pageIndex   the page's index
     * @param boundingBox the annotation's bounding box
     */
    public CircleAnnotation(final int pageIndex, @NonNull final RectF boundingBox) {
        super(pageIndex);
        // The bounding box is checked before it is stored as property 9.
        cl.a(boundingBox, "rect");
        coreAnnotation.a(9, boundingBox);
    }

    public CircleAnnotation(final m1 coreAnnotation, final boolean wrapping) {
        super(coreAnnotation, wrapping);
    }

    @Override
    public final AnnotationType getType() {
        return AnnotationType.CIRCLE;
    }

    @Override
    public final Annotation copy() {
        // The copy wraps the same core annotation; prepareForCopy is expected to separate the
        // copy's state from the original.
        final CircleAnnotation copy = new CircleAnnotation(coreAnnotation, true);
        copy.internal.prepareForCopy();
        return copy;
    }

    @Override
    public final uf createAppearance(@NonNull final zf appearanceContext) {
        // The appearance is built in local size only, from the bounds' width and height.
        final RectF bounds = getBounds(null);
        return tf.a(appearanceContext, bounds.width(), bounds.height());
    }
}
