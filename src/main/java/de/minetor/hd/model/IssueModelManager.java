/*
 * Serves the current issue from the shared ModelCache, and otherwise loads it through
 * IssueContentProvider as an RxJava observable of publication, issue info and issue. get reuses
 * the cached issue when its id matches. getFromRemote always goes to the provider without caching.
 * reset clears the cache's issue state before resetting the provider's.
 */
package de.minetor.hd.model;

import de.minetor.hd.backend.contentprovider.IssueContentProvider;
import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public final class IssueModelManager extends AbstractModelManager {

    @Inject
    public IssueContentProvider issueContentProvider;

    @Inject
    public IssueModelManager() {
    }

    public Issue getIssue() {
        return modelCache.getIssue();
    }

    public IssueInfo getIssueInfo() {
        return modelCache.getIssueInfo();
    }

    public Observable<ImmutableTriple<Publication, IssueInfo, Issue>> get(
        final Publication aPublication, final IssueInfo anIssueInfo) {

        final Issue lIssue = modelCache.getIssue();

        // Hit example: a cached issue with metaData.issueId "42" and anIssueInfo.id "42" emits the
        // cached issue, while id "43" falls through to fetch. On a hit aPublication is not
        // checked, so it may be null in the triple.
        if(lIssue != null && anIssueInfo != null && anIssueInfo.id.equals(lIssue.metaData.issueId)) {
            return Observable.just(new ImmutableTriple<>(aPublication, anIssueInfo, lIssue)).
                    subscribeOn(Schedulers.newThread());
        } else {
            if(aPublication == null) {
                return Observable.error(new ModelException("Missing publication"));
            }

            if(anIssueInfo == null) {
                return Observable.error(new ModelException("Missing issue info"));
            }


            return issueContentProvider.fetch(aPublication, anIssueInfo);
        }
    }

    public Observable<ImmutableTriple<Publication, IssueInfo, Issue>> getFromRemote(final Publication aPublication, final IssueInfo anIssueInfo) {
        if (aPublication == null) {
            return Observable.error(new ModelException("Missing publication"));
        }

        if (anIssueInfo == null) {
            return Observable.error(new ModelException("Missing issue info"));
        }

        // Skips the cache lookup entirely, so a matching cached issue does not prevent the remote
        // request.
        return issueContentProvider.fetchWithoutCaching(aPublication, anIssueInfo);
    }

    public void reset(final Publication aPublication, final IssueInfo anIssueInfo) {
        modelCache.resetIssue();
        issueContentProvider.reset(aPublication, anIssueInfo);
    }


}
