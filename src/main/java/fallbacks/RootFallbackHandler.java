package fallbacks;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.contentprovider.RootModelLoader;
import de.minetor.hd.backend.model.Root;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fallback of the root load: without network the cached root is used however old it is; any
 * other error, or an empty cache, passes the error on. Kind 3 is the only kind the loader uses.
 */
public final class RootFallbackHandler implements Function<Throwable, SingleSource<Root>> {

    public static final Logger logger = LoggerFactory.getLogger(RootFallbackHandler.class);

    public final RootModelLoader loader;
    public final int kind;

    public RootFallbackHandler(final RootModelLoader loader, final int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public SingleSource<Root> apply(final Throwable throwable) {
        switch (kind) {
            case 3:
            // Every kind, known or not, takes this path.
            default:
                // Only a ModelException marked as no network falls back. Any other error passes on
                // unchanged.
                if (throwable instanceof ModelException && ((ModelException) throwable).isNoNetworkException()) {
                    logger.debug("No network, falling back to the cached root");
                    return loader.getRootCache()
                            .getRoot(Long.MAX_VALUE)
                            .switchIfEmpty(Single.<Root>error(throwable));
                }
                return Single.error(throwable);
        }
    }
}
