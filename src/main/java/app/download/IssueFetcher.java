package app.download;

import static app.rx.RxHelpers.errorObservable;

import app.archive.IssueCacheHolder;
import app.util.Triple;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Gives the issue of a publication's issue info as a (publication, issue info, issue) triple: the
 * one in the model cache when the ids match, else the repository's.
 */
public final class IssueFetcher {

    public ModelCache modelCache;

    public IssueCacheHolder repository;

    public final Observable fetchIssue(final Publication publication, final IssueInfo issueInfo) {
        final Issue issue = this.modelCache.issue;
        // The cache is checked before the null checks. So a matching cached issue is returned even
        // with a null publication, while a null issue info never matches.
        if (issue != null && issueInfo != null && issueInfo.id.equals(issue.metaData.issueId)) {
            // Emitted on a new thread rather than on the subscriber's.
            return Observable.just(new Triple(publication, issueInfo, issue)).subscribeOn(Schedulers.newThread());
        }
        if (publication == null) {
            // Errors are delivered through the observable rather than thrown, so they reach the
            // subscriber's onError.
            return errorObservable("Missing publication");
        }
        if (issueInfo == null) {
            return errorObservable("Missing issue info");
        }
        // The RxJava 2 Single is bridged to an RxJava 1 Observable that emits one triple.
        return RxJavaInterop.toV1Single(this.repository.cache.getFromCacheAndLoadFromNetworkIfExpired(publication, issueInfo))
                .toObservable()
                .map(loaded -> new Triple(publication, issueInfo, loaded));
    }

    /** The server's issue of the issue info, never the model cache's: the reload compares it with the shown one. */
    public final Observable fetchFromRemote(final Publication publication, final IssueInfo issueInfo) {
        if (publication == null) {
            return errorObservable("Missing publication");
        }
        if (issueInfo == null) {
            return errorObservable("Missing issue info");
        }
        // Bridged the same way. This path skips the cache check entirely.
        return RxJavaInterop.toV1Single(this.repository.cache.loadFromNetwork(publication, issueInfo))
                .toObservable()
                .map(loaded -> new Triple(publication, issueInfo, loaded));
    }
}
