package u7;

/**
 * A test on one value (RxJava's Predicate shape); its implementers name the method c.
 */
public interface p<T> {

    /**
     * True accepts the value, false rejects it.
     */
    boolean c(T value);
}
