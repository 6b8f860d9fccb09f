package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

/**
 * Small helpers of the backend models.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Returns the given list, or an empty list when it is null (a field the JSON left out).
     */
    public static <T> List<T> nullToEmpty(final List<T> list) {
        // A non-null list comes back as the same object; the empty list is immutable, so adding to
        // it throws UnsupportedOperationException.
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * The app's private preferences file of the given name.
     */
    public static SharedPreferences openPreferences(final Context context, final String name) {
        // Private mode: only this app can read the file.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
