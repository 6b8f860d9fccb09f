package A;

import rx.Observable;

/**
 * Observables that fail at once with a message.
 */
public final class RxErrors {

    private RxErrors() {
    }

    /**
     * Fails on subscription with an IllegalStateException carrying the message; the Observable is
     * raw.
     */
    public static Observable error(final String message) {
        return Observable.error(new IllegalStateException(message));
    }
}
