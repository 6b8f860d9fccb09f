package transport;

/**
 * Supplies one value on request.
 */
public interface ValueProvider {

    /**
     * The value may be new or shared; callers assume neither.
     */
    Object get();
}
