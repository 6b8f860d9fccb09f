/*
 * Used as an Rx error-resume function for a single issue load: a failure flagged as a missing
 * network is retried once from the loader's issue cache for the same publication and issue. Any
 * other failure is handed back as it came.
 */
package handlers;

import de.minetor.hd.backend.contentprovider.IssueModelLoader;
import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fallback of the issue load: without network the cached issue is used however old it is; any
 * other error, or an empty cache, passes the error on.
 */
public final class IssueFallbackHandler implements Function<Throwable, SingleSource<Issue>> {

    public static final Logger logger = LoggerFactory.getLogger(IssueFallbackHandler.class);

    public final IssueModelLoader loader;
    public final Publication publication;
    public final IssueInfo issueInfo;

    public IssueFallbackHandler(final IssueModelLoader loader, final Publication publication, final IssueInfo issueInfo) {
        this.loader = loader;
        this.publication = publication;
        this.issueInfo = issueInfo;
    }

    @Override
    public SingleSource<Issue> apply(final Throwable throwable) {
        // Only a ModelException that reports no network qualifies; every other throwable,
        // ModelException or not, skips the cache.
        if (throwable instanceof ModelException && ((ModelException) throwable).isNoNetworkException()) {
            logger.debug("No network, falling back to the cached issue '{}'", issueInfo.id);
            return loader.getIssueCache()
                    .getSingle(publication, issueInfo, Long.MAX_VALUE)
                    .switchIfEmpty(Single.<Issue>error(throwable));
        }
        // Returning the same throwable keeps the subscriber's error exactly the one the load
        // raised.
        return Single.error(throwable);
    }
}
