/*
 * Injects the eleven dependencies of an AppStartMediator into an instance that already exists,
 * rather than building a new one. It keeps one provider per dependency. injectMembers asks each
 * provider in turn and passes the value to the matching static setter of
 * AbstractMediator_MembersInjector. This is the same sequence AppStartMediator_Factory.get runs
 * after construction, so the two classes have to change together when the mediator gains or loses
 * a dependency.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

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
public final class AppStartMediator_MembersInjector implements MembersInjector<AppStartMediator> {
  // Each field holds a provider, not a value, and injectMembers calls get on it every time.
  // Injecting two mediators may therefore hand them the same or separate objects, depending on
  // each provider's binding.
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

  // Only stores the providers; nothing is resolved until injectMembers is called.
  public AppStartMediator_MembersInjector(Provider<EventBusImpl> eventBusProvider,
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

  // Resolves each provider in the declared order and passes the instance with that value to the
  // matching AbstractMediator_MembersInjector setter. A provider that throws stops the sequence,
  // so the dependencies after it are never passed on.
  @Override
  public void injectMembers(AppStartMediator instance) {
    // The event bus is resolved first. If the order matters to any provider with side effects,
    // keep this order aligned with AppStartMediator_Factory.get.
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
    // Network status is the last dependency handed over; once this returns, all eleven setters
    // have run for this instance.
    AbstractMediator_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
  }

  // Returns the injector typed as the MembersInjector interface, so callers only see
  // injectMembers. The argument order must match the constructor's.
  public static MembersInjector<AppStartMediator> create(Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new AppStartMediator_MembersInjector(eventBusProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, networkStatusProvider);
  }
}
