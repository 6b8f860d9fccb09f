package functions;

/**
 * A test on one value, as the merged callback classes implement it (method c).
 */
public interface Callback {

    /**
     * Returns whether the value passes the test.
     */
    boolean c(Object value);
}
