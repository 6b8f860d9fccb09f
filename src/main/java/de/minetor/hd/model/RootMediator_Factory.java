/*
 * Builds RootMediator objects in two steps: get first creates one through the empty Inject
 * constructor, then writes eleven inherited fields through the AbstractMediator injector helpers,
 * each taking its value from its own provider. RootMediator declares no injectable fields of its
 * own, so nothing beyond these base fields is written. RootMediator reads these fields at run
 * time: checkLatestIssue reads userSession and modelCache, calls rootModelManager.getFromRemote
 * and posts on eventBus. A mediator made with newInstance alone has not had them injected.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;

import javax.inject.Provider;

@DaggerGenerated
public final class RootMediator_Factory implements Factory<RootMediator> {
  /**
   * Each of the eleven providers is queried exactly once per get call, in the order the injections
   * are listed.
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

  /**
   * Only keeps the eleven provider references; no value is requested until get runs.
   */
  public RootMediator_Factory(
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
      Provider<NetworkStatus> networkStatusProvider) {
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
  }

  /**
   * This method does no caching of its own, so two calls return two distinct mediators, each with
   * its own inProgress flag and subscription.
   */
  @Override
  public RootMediator get() {
    RootMediator instance = newInstance();
    // Injection happens after construction, so the RootMediator constructor cannot rely on any of
    // these fields.
    AbstractMediator_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AbstractMediator_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    AbstractMediator_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    AbstractMediator_MembersInjector.injectRootModelManager(instance, rootModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectIssueModelManager(instance, issueModelManagerProvider.get());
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
    return instance;
  }

  /**
   * Returns a new factory around the given providers; two calls give two independent factories.
   */
  public static RootMediator_Factory create(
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
      Provider<NetworkStatus> networkStatusProvider) {
    return new RootMediator_Factory(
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
        networkStatusProvider);
  }

  /**
   * Runs only the empty Inject constructor, so the returned mediator has no injected
   * collaborators. Inject it before calling checkLatestIssue or getRootFromRemote.
   */
  public static RootMediator newInstance() {
    return new RootMediator();
  }
}
