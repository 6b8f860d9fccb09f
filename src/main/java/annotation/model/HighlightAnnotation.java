package annotation.model;

import androidx.annotation.NonNull;

import com.pspdfkit.internal.m1;

import java.util.List;

/**
 * Represents a highlight.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class HighlightAnnotation extends QuadAnnotationBase {

    public HighlightAnnotation(final m1 coreAnnotation, final boolean wrapping) {
        super(coreAnnotation, wrapping);
    }

    /**
     * Creates a new highlight annotation for the given {@code pageIndex} and range {@code markLocations}.
     *
     * @param pageIndex     the page's index
     * @param markLocations a list of rectangles to be marked
     */
    public HighlightAnnotation(final int pageIndex, @NonNull final List markLocations) {
        // The rectangles are set right after creation and become the annotation's quadrilaterals;
        // a null list or a null element is rejected.
        super(pageIndex);
        setRects(markLocations);
    }

    @Override
    public final AnnotationType getType() {
        return AnnotationType.HIGHLIGHT;
    }
}
