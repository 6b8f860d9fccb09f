package clock;

/**
 * The current time in epoch milliseconds.
 */
public interface TimeProvider {

    long getCurrentTimeMillis();
}
