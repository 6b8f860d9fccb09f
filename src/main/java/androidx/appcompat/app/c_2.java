package androidx.appcompat.app;

/**
 * App interface (filed under a library package): reads the position and the active flag of a
 * list item.
 */
public interface c_2 {

    int getOrder(Object item);

    boolean isActive(Object item);
}
