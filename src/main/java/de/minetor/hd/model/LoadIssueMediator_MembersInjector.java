/*
 * Dagger members injector that fills the same twelve dependency fields on a LoadIssueMediator that
 * already exists, using the static helpers of AbstractMediator_MembersInjector and
 * AbstractIssueMediator_MembersInjector. It repeats the factory's injection sequence but never
 * constructs the mediator itself. The constructor or create captures the providers once, and every
 * injectMembers call reads each of them again.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.backend.persister.IssueCache;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadIssueMediator_MembersInjector implements MembersInjector<LoadIssueMediator> {
  /**
   * The providers are held in the same order as the constructor and create parameters and as the
   * factory's fields; the twelve must stay aligned across all of them.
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

  public LoadIssueMediator_MembersInjector(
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
   * Overwrites all twelve fields with new provider values on every call, so injecting the same
   * instance twice replaces the dependencies it received the first time.
   */
  @Override
  public void injectMembers(LoadIssueMediator instance) {
    // The eleven base-mediator fields come first and the issue cache comes last, matching the
    // order the factory uses in get().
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
    // The issue cache is the only field set through the AbstractIssueMediator helper rather than
    // the base-mediator helper.
    AbstractIssueMediator_MembersInjector.injectIssueCache(instance, issueCacheProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the result is equivalent to
   * calling the constructor with the same providers.
   */
  public static MembersInjector<LoadIssueMediator> create(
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
    return new LoadIssueMediator_MembersInjector(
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
}
