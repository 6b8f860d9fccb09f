package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers: a copy of an iterable and the concatenation of two.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static List plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }
}
