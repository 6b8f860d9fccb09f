/*
 * Supplies the publication and issue info as a one-item Observable pair, which LoadIssueMediator
 * passes to Observable.defer to start its load chain.
 */
package de.minetor.hd.model;

import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import org.apache.commons.lang3.tuple.ImmutablePair;

import rx.Observable;
import rx.functions.Func0;

public final class PublicationInfoPairSupplier implements Func0<Observable<ImmutablePair<Publication, IssueInfo>>> {
	public final Publication publication;
	public final IssueInfo issueInfo;

	public PublicationInfoPairSupplier(final Publication publication, final IssueInfo issueInfo) {
		this.publication = publication;
		this.issueInfo = issueInfo;
	}

	@Override
	public Observable<ImmutablePair<Publication, IssueInfo>> call() {
		// Each call wraps the fields captured at construction; null fields are passed through
		// unchanged.
		return Observable.just(new ImmutablePair<>(publication, issueInfo));
	}
}
