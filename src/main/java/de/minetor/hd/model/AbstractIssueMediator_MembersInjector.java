/*
 * Dagger-generated injector for AbstractIssueMediator that fills twelve dependencies from twelve
 * providers. The first eleven are fields inherited from AbstractMediator and are set through that
 * class's static injector methods; only issueCache is set by this class's own method. The
 * constructor and the create factory take the providers in the same fixed order, and injectMembers
 * asks each provider for one value per call.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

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
public final class AbstractIssueMediator_MembersInjector implements MembersInjector<AbstractIssueMediator> {
  // There is one provider per injected field, held for the injector's lifetime and queried on
  // every injectMembers call.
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

  // All twelve parameter types differ, so a misordered argument fails to compile rather than
  // injecting the wrong object.
  public AbstractIssueMediator_MembersInjector(Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<IssueCache> issueCacheProvider) {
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

  // Static factory that passes the providers to the constructor unchanged and returns the
  // MembersInjector interface type.
  public static MembersInjector<AbstractIssueMediator> create(Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<IssueCache> issueCacheProvider) {
    return new AbstractIssueMediator_MembersInjector(eventBusProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, networkStatusProvider, issueCacheProvider);
  }

  // Base-class fields are injected first, then the subclass's issueCache, following Dagger's
  // supertype-before-subtype order; none of the provided values are checked for null here.
  @Override
  public void injectMembers(AbstractIssueMediator instance) {
    // AbstractMediator_MembersInjector's static methods write the inherited fields, so this class
    // keeps no copies of them.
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
    // issueCache is the only field declared in AbstractIssueMediator, so it is the one set through
    // this class's own method.
    injectIssueCache(instance, issueCacheProvider.get());
  }

  // The signature annotation names the exact field written, which ties this method to
  // AbstractIssueMediator.issueCache.
  @InjectedFieldSignature("de.minetor.hd.model.AbstractIssueMediator.issueCache")
  public static void injectIssueCache(AbstractIssueMediator instance, IssueCache issueCache) {
    // Plain field assignment, which requires issueCache to be non-private; each injection run
    // replaces any earlier value.
    instance.issueCache = issueCache;
  }
}
