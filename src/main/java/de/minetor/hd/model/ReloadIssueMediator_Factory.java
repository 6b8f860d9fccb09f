/*
 * Builds ReloadIssueMediator for Dagger. It holds one provider per dependency and, in get(),
 * creates the mediator with its no-argument constructor, then sets the inherited and own fields
 * through the members injectors. get() keeps nothing between calls, so each call builds and
 * injects a fresh instance from whatever the providers return then. create() and newInstance() are
 * static entry points that wrap the constructors.
 */
package de.minetor.hd.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.backend.persister.IssueCache;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReloadIssueMediator_Factory implements Factory<ReloadIssueMediator> {
  // The providers are kept unresolved; each is queried only inside get(), once per instance built.
  private final Provider<EventBusImpl> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ModelCache> modelCacheProvider;

  private final Provider<RootModelManager> rootModelManagerProvider;

  private final Provider<IssueModelManager> issueModelManagerProvider;

  private final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  private final Provider<SectionDownloadQueue> sectionDownloadQueueProvider;

  private final Provider<PublicationModelManager> publicationModelManagerProvider;

  private final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  private final Provider<LegalModelManager> legalModelManagerProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IssueCache> issueCacheProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers; its parameter order must match create(), which passes them through
  // positionally.
  public ReloadIssueMediator_Factory(Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<IssueCache> issueCacheProvider,
      Provider<Context> contextProvider) {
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
    this.contextProvider = contextProvider;
  }

  // Fields are injected only after construction, so the mediator's constructor cannot use any of
  // them. The fields declared on AbstractMediator come first, then the issue cache on
  // AbstractIssueMediator, then the context that copySections and the directory helpers rely on.
  @Override
  public ReloadIssueMediator get() {
    ReloadIssueMediator instance = newInstance();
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
    // The issue cache is injected through AbstractIssueMediator's own injector, separate from the
    // fields handled by AbstractMediator's.
    AbstractIssueMediator_MembersInjector.injectIssueCache(instance, issueCacheProvider.get());
    // Sets the public context field declared on ReloadIssueMediator itself.
    ReloadIssueMediator_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor, taking the same thirteen providers in the
  // same order.
  public static ReloadIssueMediator_Factory create(Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<IssueCache> issueCacheProvider,
      Provider<Context> contextProvider) {
    return new ReloadIssueMediator_Factory(eventBusProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, networkStatusProvider, issueCacheProvider, contextProvider);
  }

  // Returns a mediator with no fields set; callers must inject them, as get() does, before using
  // it.
  public static ReloadIssueMediator newInstance() {
    return new ReloadIssueMediator();
  }
}
