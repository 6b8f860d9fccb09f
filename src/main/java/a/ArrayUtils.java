package a;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Small helpers about the device.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** The size and density of the screen that the context shows on. */
    public static DisplayMetrics displayMetrics(final Context context) {
        // Read through the context's resources on each call.
        return context.getResources().getDisplayMetrics();
    }
}
