package rootfunctions;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.model.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * Error recovery of the cached root load (cache, then network when expired): logs the error and passes it on as a ModelException, keeping the
 * status code of one that already is.
 */
public final class CacheErrorRecovery implements Func1<Throwable, Observable<Root>> {

    /**
     * Holds no state, so one shared instance serves every load.
     */
    public static final CacheErrorRecovery INSTANCE = new CacheErrorRecovery();

    public static final Logger logger = LoggerFactory.getLogger(CacheErrorRecovery.class);

    private CacheErrorRecovery() {
    }

    @Override
    public Observable<Root> call(final Throwable throwable) {
        // Only the message is logged; the stack trace stays with the error passed on.
        logger.error("Loading root failed: '{}'", throwable.getMessage());
        // Returns an error observable, so the stream still fails with the converted error instead
        // of recovering with a value.
        return Observable.error(ModelException.build(throwable));
    }
}
