package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/**
 * Small helpers for reading styled attributes.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * The color state list at index of attributes, resolving a referenced color resource with the
     * context's theme; null when the attribute is unset.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // index is a position in the styleable array that the attributes were obtained with, not a
        // resource id.
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
