/*
 * Supplies an Observable that emits one pair of the publication and issue info given at
 * construction. Used as a defer factory, it builds a fresh pair on each subscription, so the
 * values are fixed when the object is created but emitted only when the chain is subscribed.
 */
package de.minetor.hd.model;

import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import org.apache.commons.lang3.tuple.ImmutablePair;

import rx.Observable;
import rx.functions.Func0;

final class PublicationInfoPairFunc implements Func0<Observable<ImmutablePair<Publication, IssueInfo>>> {
    private final Publication publication;
    final IssueInfo issueInfo;

    PublicationInfoPairFunc(final Publication publication, final IssueInfo issueInfo) {
        this.publication = publication;
        this.issueInfo = issueInfo;
    }

    @Override public Observable<ImmutablePair<Publication, IssueInfo>> call() {
        return Observable.just(new ImmutablePair<>(publication, issueInfo));
    }
}
