package clock;

/**
 * The time that schedules are computed from, in epoch milliseconds.
 */
public interface Clock {

    long getTime();
}
