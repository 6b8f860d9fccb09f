package errorhandling;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The measurement's process-wide RxJava 3 error handler: an error that no stream could deliver any
 * more (its subscriber was already gone) is only logged, so a late failure cannot end the process.
 */
public final class RxErrorHandler implements Consumer<Throwable> {
    public static final RxErrorHandler INSTANCE = new RxErrorHandler();
    private static final Logger LOG = LoggerFactory.getLogger(RxErrorHandler.class);

    private RxErrorHandler() {
    }

    @Override
    public void accept(Throwable throwable) {
        // Unwraps UndeliverableException so the log shows the real cause. A wrapper without a
        // cause, or any other throwable, is logged as it is.
        Throwable error = throwable instanceof UndeliverableException && throwable.getCause() != null
                ? throwable.getCause() : throwable;
        // Nothing is rethrown, so a late error cannot crash the process.
        LOG.warn("Undeliverable error in a measurement stream", error);
    }
}
