package annotation.model;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.pspdfkit.internal.dr;
import com.pspdfkit.internal.m1;
import com.pspdfkit.internal.tf;
import com.pspdfkit.internal.uf;
import com.pspdfkit.internal.zf;
import com.pspdfkit.internal.zn;
import com.pspdfkit.utils.Size;

import annotation.model.LineEndingPair;

import java.util.ArrayList;
import java.util.List;

/**
 * Common base class for annotations based on points.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class PointBasedAnnotation extends ShapeAnnotation {

    // Used as the minimum size, and returned as is when fewer than two points exist.
    public static final Size DEFAULT_SIZE = new Size(128, 128);

    public PointBasedAnnotation(final m1 coreAnnotation, final boolean wrapping) {
        super(coreAnnotation, wrapping);
    }

    /**
     * Creates a new annotation for the given {@code pageIndex}.
     *
     * @param pageIndex the page's index
     */
    public PointBasedAnnotation(final int pageIndex) {
        super(pageIndex);
    }

    @Override
    public final void adjustRects(@NonNull final RectF boundingBox, @NonNull final RectF unmodifiedBounds) {
        super.adjustRects(boundingBox, unmodifiedBounds);

        // Bounding box is shrunken by lineWidth.
        final float halfLineWidth = zn.a(this) / 2;
        // Insetting the width by +h and the height by -h compares the rects as they are before
        // line width is added; the inset is undone right after.
        boundingBox.inset(halfLineWidth, -halfLineWidth);
        unmodifiedBounds.inset(halfLineWidth, -halfLineWidth);

        // Calculate matrix between the two rects and return if it's an identity matrix (no changes).
        final Matrix matrix = dr.a(boundingBox, unmodifiedBounds);
        // Restores both rects so the caller sees its original values, which must happen before the
        // early return.
        boundingBox.inset(-halfLineWidth, halfLineWidth);
        unmodifiedBounds.inset(-halfLineWidth, halfLineWidth);
        if (matrix.isIdentity()) {
            return;
        }

        // Transform all points using matrix.
        final List<PointF> points = getPoints();
        // An annotation with no points has nothing to transform, so only its bounds change.
        if (points != null && !points.isEmpty()) {

            // Create a clone of the list and clone its elements as well to avoid modifying the original list.
            final List<PointF> clone = new ArrayList<>(points.size());
            for (final PointF point : points) {
                clone.add(new PointF(point.x, point.y));
            }

            dr.a(clone, matrix);
            // Writes the transformed copies without syncing to the core annotation.
            internal.setPointsWithoutCoreSync(clone);
        }
    }

    @Override
    @NonNull
    public final Size getMinimumSize() {
        LineEndingPair lineEndings = getLineEndings();
        List<PointF> points = getPoints();
        // Both line-ending calculations below read two neighbouring points, so fewer than two
        // would index out of range.
        if (points.size() < 2) {
            return DEFAULT_SIZE;
        }
        float lineWidth = zn.a(this);

        float halfLineWidth = lineWidth / 2;
        // The line-width term only matters for very thick lines: a width of 100 gives 150, which
        // is still below 128 only if the width is under about 86.
        float minWidth = Math.max(DEFAULT_SIZE.width, halfLineWidth * 3);
        float minHeight = Math.max(DEFAULT_SIZE.height, halfLineWidth * 3);

        float borderWidth = getBorderWidth();

        RectF startEndingBounds;
        if (lineEndings.start != LineEnding.NONE) {
            startEndingBounds = zn.a(points.get(0), points.get(1), (LineEnding) lineEndings.start, borderWidth);
            // The ending's rect can be computed inverted; without sorting, width() and height()
            // could be negative and lose to the defaults.
            startEndingBounds.sort(); // Make sure rect is non-negative size
            minWidth = Math.max(minWidth, startEndingBounds.width());
            minHeight = Math.max(minHeight, startEndingBounds.height());
        }

        if (lineEndings.end != LineEnding.NONE) {
            // The end ending points from the last point back toward the second-to-last point,
            // which mirrors how the start ending is handled.
            startEndingBounds = zn.a(points.get(points.size() - 1), points.get(points.size() - 2), (LineEnding) lineEndings.end, borderWidth);
            startEndingBounds.sort(); // Make sure rect is non-negative size
            minWidth = Math.max(minWidth, startEndingBounds.width());
            minHeight = Math.max(minHeight, startEndingBounds.height());
        }

        return new Size(minWidth, minHeight);
    }

    /**
     * Retrieves the points of this point-based annotation.
     *
     * <p>Returns an empty list if no point properties are set.
     *
     * @return a list of {@link PointF} for this annotation.
     */
    @NonNull
    public List<PointF> getPoints() {
        // Property key 103 holds the points, and a missing value is reported as an empty list.
        final List<PointF> list = coreAnnotation.a(103, List.class);
        return list == null ? new ArrayList<PointF>() : list;
    }

    /**
     * Retrieves the line endings for this annotation.
     *
     * @return a {@link LineEndingPair} for this annotation.
     */
    @NonNull
    public LineEndingPair getLineEndings() {
        // Property key 102 holds the line endings; missing entries default to NONE.
        final List<LineEnding> pair = coreAnnotation.a(102, ArrayList.class);
        final LineEnding lineEndingNone = LineEnding.NONE;
        if (pair == null || pair.size() == 0) {
            return new LineEndingPair(lineEndingNone, lineEndingNone);
        }
        final LineEnding start = pair.get(0);
        // A list with only one entry sets the start ending, and the end ending falls back to NONE.
        final LineEnding end = pair.size() > 1 ? pair.get(1) : lineEndingNone;
        return new LineEndingPair(start, end);
    }

    @Override
    public final uf createAppearance(@NonNull final zf context) {
        return tf.a(context, getPoints());
    }
}
