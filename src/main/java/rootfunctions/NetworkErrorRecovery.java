package rootfunctions;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.model.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * Error recovery of the root load from the network: logs the error and passes it on as a ModelException, keeping the
 * status code of one that already is.
 */
public final class NetworkErrorRecovery implements Func1<Throwable, Observable<Root>> {

    /**
     * Holds no state, so every network load shares this one instance.
     */
    public static final NetworkErrorRecovery INSTANCE = new NetworkErrorRecovery();

    public static final Logger logger = LoggerFactory.getLogger(NetworkErrorRecovery.class);

    private NetworkErrorRecovery() {
    }

    @Override
    public Observable<Root> call(final Throwable throwable) {
        // Logs the message alone; the full throwable travels on downstream.
        logger.error("Loading root from network failed: '{}'", throwable.getMessage());
        // Converts the error rather than swallowing it, so subscribers still get onError.
        return Observable.error(ModelException.build(throwable));
    }
}
