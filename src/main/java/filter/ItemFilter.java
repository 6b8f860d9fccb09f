package filter;

/**
 * Tells whether an item passes.
 */
public interface ItemFilter<T> {

    /**
     * True keeps the item; what passes is up to each implementation.
     */
    boolean test(T item);
}
