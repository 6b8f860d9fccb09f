package app.helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers of the download classes.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * True for null as well as for an empty collection.
     */
    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A copy that stays unchanged while the source is modified.
     */
    public static <T> List<T> copyList(final Collection<? extends T> collection) {
        // A shallow copy: later changes to the source don't show, but the elements are shared. A
        // null collection throws NullPointerException.
        return new ArrayList<>(collection);
    }
}
