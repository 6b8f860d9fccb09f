package app.size;

import android.os.Parcelable;

import com.pspdfkit.utils.Size;

/**
 * Subclasses must be PdfConfiguration, since sizeFor casts this to it; any other subclass throws
 * ClassCastException.
 */
public abstract class ParcelableSizeHolder implements Parcelable {
    /**
     * Lookup uses getSimpleName, so two annotation classes sharing a simple name share one size;
     * an unknown type returns null.
     */
    public final Size sizeFor(final Class<?> annotationType) {
        // the sizes are held by the concrete configuration, keyed by the class's simple name
        return (Size) ((PdfConfiguration) this).minimumAnnotationSizeMap.get(annotationType.getSimpleName());
    }
}
