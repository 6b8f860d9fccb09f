/*
 * Fills the injectable fields of an already constructed ReloadIssueMediator from thirteen
 * providers. The static create method wraps the providers in an injector, and the constructor
 * stores them in a fixed parameter order. Each injectMembers call pulls one value from every
 * provider and hands it to a static helper. The first eleven go through the AbstractMediator
 * helpers, the issue cache through the AbstractIssueMediator helper, and the context through this
 * class's own injectContext. Fields declared higher in the hierarchy are therefore handled before
 * the one declared on ReloadIssueMediator itself, and the injector keeps no state besides the
 * provider references.
 */
package de.minetor.hd.model;

import android.content.Context;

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
public final class ReloadIssueMediator_MembersInjector implements MembersInjector<ReloadIssueMediator> {
  /**
   * The injector holds providers, not values: every injectMembers call asks each provider again.
   * Whether two injected mediators end up sharing an object therefore depends on how that provider
   * is scoped, not on this class.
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

  public final Provider<Context> contextProvider;

  /**
   * Stores each provider as given, with no null check. A null provider only shows up later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public ReloadIssueMediator_MembersInjector(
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
      Provider<IssueCache> issueCacheProvider,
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

  /**
   * Writes all thirteen fields in one pass into an instance that must already exist. If a provider
   * throws part way through, the pass stops, and later fields such as the issue cache and the
   * context are not written.
   */
  @Override
  public void injectMembers(ReloadIssueMediator instance) {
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
    // The issue cache belongs to the intermediate mediator level, so it goes through that level's
    // helper and comes after the eleven AbstractMediator fields.
    AbstractIssueMediator_MembersInjector.injectIssueCache(instance, issueCacheProvider.get());
    // The context is the only field declared on ReloadIssueMediator itself, so it is written last.
    injectContext(instance, contextProvider.get());
  }

  /**
   * Forwards the thirteen providers unchanged and in the same order to the constructor, and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ReloadIssueMediator> create(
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
      Provider<IssueCache> issueCacheProvider,
      Provider<Context> contextProvider) {
    return new ReloadIssueMediator_MembersInjector(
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
        issueCacheProvider,
        contextProvider);
  }

  /**
   * The annotation names the field this method writes. The assignment compiles because that field
   * is reachable from this package, and whatever context is passed in, including null, is stored
   * as is.
   */
  @InjectedFieldSignature("de.minetor.hd.model.ReloadIssueMediator.context")
  public static void injectContext(ReloadIssueMediator instance, Context context) {
    instance.context = context;
  }
}
