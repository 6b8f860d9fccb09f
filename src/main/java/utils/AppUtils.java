package utils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Small collection helpers of the e-paper models.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Returns the given list, or an empty list when it is null.
     */
    public static <T> List<T> safeList(final List<T> list) {
        // A non-null list comes back as it is; the empty list cannot be changed.
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * True when the collection is null or holds no element.
     */
    public static boolean isEmpty(final Collection<?> collection) {
        // Null and empty count alike.
        return collection == null || collection.isEmpty();
    }
}
