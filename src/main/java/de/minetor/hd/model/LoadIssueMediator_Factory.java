/*
 * Dagger factory that builds a LoadIssueMediator by calling its empty constructor and then filling
 * twelve dependencies: eleven through AbstractMediator_MembersInjector, and the issue cache
 * through AbstractIssueMediator_MembersInjector. It holds one Provider per dependency, captured at
 * construction and read again on each get() call. The constructor and create take the same
 * providers in the same order. newInstance keeps the bare construction step separate from
 * injection.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.backend.persister.IssueCache;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadIssueMediator_Factory implements Factory<LoadIssueMediator> {
  /**
   * One provider per injected dependency; the constructor, create and the members injector all
   * list them in this order, so a change here must be made in all of them.
   */
  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<RootModelManager> rootModelManagerProvider;

  public final Provider<IssueModelManager> issueModelManagerProvider;

  public final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  public final Provider<SectionDownloadQueue> sectionDownloadQueueProvider;

  public final Provider<PublicationModelManager> publicationModelManagerProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public final Provider<LegalModelManager> legalModelManagerProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public final Provider<IssueCache> issueCacheProvider;

  public LoadIssueMediator_Factory(
      Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<IssueCache> issueCacheProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.modelCacheProvider = modelCacheProvider;
    this.rootModelManagerProvider = rootModelManagerProvider;
    this.issueModelManagerProvider = issueModelManagerProvider;
    this.sectionGroupModelManagerProvider = sectionGroupModelManagerProvider;
    this.sectionDownloadQueueProvider = sectionDownloadQueueProvider;
    this.publicationModelManagerProvider = publicationModelManagerProvider;
    this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
    this.legalModelManagerProvider = legalModelManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.issueCacheProvider = issueCacheProvider;
  }

  /**
   * Each call creates a new mediator and asks every provider once, so whether the injected objects
   * are shared depends on each provider's own scoping. The fields are set only after construction,
   * so the mediator's constructor cannot use them.
   */
  @Override
  public LoadIssueMediator get() {
    LoadIssueMediator instance = newInstance();
    // The eleven base-mediator fields are filled first, each from a fresh provider read.
    AbstractMediator_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AbstractMediator_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    AbstractMediator_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    AbstractMediator_MembersInjector.injectRootModelManager(
        instance, rootModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectIssueModelManager(
        instance, issueModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectSectionGroupModelManager(
        instance, sectionGroupModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectSectionDownloadQueue(
        instance, sectionDownloadQueueProvider.get());
    AbstractMediator_MembersInjector.injectPublicationModelManager(
        instance, publicationModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectArticleArchiveModelManager(
        instance, articleArchiveModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectLegalModelManager(
        instance, legalModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    // The issue cache is set through the AbstractIssueMediator injector, separately from the
    // eleven base-mediator fields above.
    AbstractIssueMediator_MembersInjector.injectIssueCache(instance, issueCacheProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching of its own, so the
   * factory it returns still builds a fresh mediator on every get().
   */
  public static LoadIssueMediator_Factory create(
      Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<IssueCache> issueCacheProvider) {
    return new LoadIssueMediator_Factory(
        eventBusProvider,
        userSessionProvider,
        modelCacheProvider,
        rootModelManagerProvider,
        issueModelManagerProvider,
        sectionGroupModelManagerProvider,
        sectionDownloadQueueProvider,
        publicationModelManagerProvider,
        articleArchiveModelManagerProvider,
        legalModelManagerProvider,
        networkStatusProvider,
        issueCacheProvider);
  }

  /**
   * Plain construction with no dependencies set; the mediator's injected fields stay unset until
   * the injector calls in get() run.
   */
  public static LoadIssueMediator newInstance() {
    return new LoadIssueMediator();
  }
}
