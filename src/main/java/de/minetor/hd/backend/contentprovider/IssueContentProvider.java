package de.minetor.hd.backend.contentprovider;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * ContentProvider for the master {@link Issue} file.
 */
@Singleton
public final class IssueContentProvider {

  public static final Logger logger = LoggerFactory.getLogger(IssueContentProvider.class);

  public final IssueModelLoader modelLoader;

  @Inject
  public IssueContentProvider(IssueModelLoader IssueModelLoader) {
    this.modelLoader = IssueModelLoader;
  }

  /**
   * Fetches the master {@link Issue} file, loading it from the network if the cached one has expired.
   *
   * @return an {@link Observable} which emits a triple with the publication, the issue info and the issue.
   */
  public Observable<ImmutableTriple<Publication, IssueInfo, Issue>> fetch(Publication publication, IssueInfo givenIssueInfo) {
    // The loader's RxJava 2 single is converted to an RxJava 1 observable emitting at most one
    // issue.
    return RxJavaInterop
        .toV1Single(modelLoader.getFromCacheAndLoadFromNetworkIfExpired(publication, givenIssueInfo))
        .toObservable()
        .map(issue -> ImmutableTriple.of(publication, givenIssueInfo, issue))
        .onErrorResumeNext(throwable -> Observable.error(throwable));
  }

  /**
   * Loads a specific issue from the network without using the cache.
   *
   * @param givenIssueInfo the issue being loaded.
   * @return an {@link Observable} which emits a triple with the publication, the issue info and the loaded issue.
   */
  public Observable<ImmutableTriple<Publication, IssueInfo, Issue>> fetchWithoutCaching(Publication publication, IssueInfo givenIssueInfo) {
    return RxJavaInterop
        .toV1Single(modelLoader.loadFromNetwork(publication, givenIssueInfo))
        .toObservable()
        .map(issue -> ImmutableTriple.of(publication, givenIssueInfo, issue))
        .onErrorResumeNext(throwable -> Observable.error(throwable));
  }

  /**
   * Removes the cached issue so the next fetch must load it from the network.
   */
  public void reset(Publication publication, IssueInfo issueInfo) {
    modelLoader.removeDataFromCache(publication, issueInfo);
  }
}
