package errorhandling;

import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Error handlers for RxJava 2 subscriptions (EventTracker's tracking stream): DEFAULT only logs the
 * error that ended the stream.
 */
public final class ErrorHandlers {
    private static final Logger LOG = LoggerFactory.getLogger(ErrorHandlers.class);

    /**
     * The stream has already ended, so the error is only logged, never rethrown or retried.
     */
    public static final Consumer<Throwable> DEFAULT = error -> LOG.error("Stream ended with an error", error);

    private ErrorHandlers() {
    }
}
