/*
 * Builds AppStartMediator objects for Dagger. The factory holds eleven providers, one per
 * dependency. Each call to get first constructs a mediator with its no-argument constructor, then
 * passes each provider's value to the matching static setter of AbstractMediator_MembersInjector.
 * Because construction and injection are separate steps, nothing injected is available while the
 * constructor runs. The static create method assembles the factory, and newInstance is the bare
 * construction step that get builds on.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStartMediator_Factory implements Factory<AppStartMediator> {
  // Providers are kept rather than their values, so each get call asks every provider again.
  // Whether that yields a shared or a fresh object is decided by how each provider was bound.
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

  // Stores the eleven providers without calling them, so no dependency is created until get runs.
  // The parameter order matches create and the order of the setter calls in get.
  public AppStartMediator_Factory(Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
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

  @Override
  public AppStartMediator get() {
    // The mediator exists before any of its fields is set, so its constructor must not rely on the
    // event bus, session, cache, managers or network status.
    AppStartMediator instance = newInstance();
    // Setters run in parameter order, with one provider.get call per dependency. A provider that
    // throws stops the sequence here, and no mediator is returned.
    AbstractMediator_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AbstractMediator_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    AbstractMediator_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    AbstractMediator_MembersInjector.injectRootModelManager(instance, rootModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectIssueModelManager(instance, issueModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectSectionDownloadQueue(instance, sectionDownloadQueueProvider.get());
    AbstractMediator_MembersInjector.injectPublicationModelManager(instance, publicationModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectLegalModelManager(instance, legalModelManagerProvider.get());
    AbstractMediator_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    return instance;
  }

  // Adding or removing a dependency means changing this signature, the constructor, the fields and
  // get together, keeping the same positional order in each.
  public static AppStartMediator_Factory create(Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new AppStartMediator_Factory(eventBusProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, networkStatusProvider);
  }

  // Only constructs the mediator. A caller that uses this directly gets a mediator with none of
  // its dependencies set.
  public static AppStartMediator newInstance() {
    return new AppStartMediator();
  }
}
