package annotation.model;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.internal.m1;
import com.pspdfkit.internal.x8_2;
import com.pspdfkit.internal.y0_2;

/**
 * An annotation associated with a file.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class FileAnnotation extends Annotation {

    /** The embedded file wrapper associated with this annotation. */
    @Nullable
    public y0_2 embeddedFile;

    public FileAnnotation(final m1 coreAnnotation, final boolean wrapping) {
        super(coreAnnotation, wrapping);
    }

    @Override
    public final AnnotationType getType() {
        return AnnotationType.FILE;
    }

    /**
     * A file annotation can't be adjusted.
     * @param boundingBox    the desired bounding box of the rect
     * @param unmodifiedBounds the bounding box as it was before
     */
    @Override
    public final void adjustRects(@NonNull final RectF boundingBox, @NonNull final RectF unmodifiedBounds) {
        // this annotation cannot be adjusted
    }

    @Override
    public final boolean isEditable() {
        return true;
    }

    /**
     * Fetches the embedded file associated with this annotation.
     *
     * <p>Returns <code>null</code> if the annotation does not have an associated file.
     *
     * @return the embedded file for this annotation, if any.
     */
    @Nullable
    public final x8_2 getEmbeddedFile() {
        // The lock keeps embeddedFile from changing between the null check and the call to i().
        synchronized (this) {
            return embeddedFile != null ? embeddedFile.i() : null;
        }
    }
}
