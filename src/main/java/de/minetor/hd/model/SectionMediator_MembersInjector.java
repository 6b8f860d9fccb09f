/*
 * Fills the injected fields of a SectionMediator that already exists, instead of creating one.
 * injectMembers takes a value from each of the twelve providers on every call. Eleven go into
 * AbstractMediator fields through that class's injector, and the Context goes through this class's
 * static injectContext. The field order matches SectionMediator_Factory's get, so a mediator wired
 * either way ends up with the same fields filled.
 */
package de.minetor.hd.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SectionMediator_MembersInjector implements MembersInjector<SectionMediator> {
  // Like the other providers, read anew on every injectMembers call; nothing is cached between
  // calls.
  public final Provider<EventBusImpl> eventBusImplProvider;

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

  public final Provider<Context> contextProvider;

  // Stores the providers without checking them. A null provider surfaces only as an exception when
  // injectMembers reaches it, after the fields before it have already been set.
  public SectionMediator_MembersInjector(Provider<EventBusImpl> eventBusImplProvider,
      Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<Context> contextProvider) {
    this.eventBusImplProvider = eventBusImplProvider;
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
    this.contextProvider = contextProvider;
  }

  // Forwards its arguments unchanged to the constructor and returns the injector under the
  // MembersInjector interface type.
  public static MembersInjector<SectionMediator> create(
      Provider<EventBusImpl> eventBusImplProvider, Provider<UserSession> userSessionProvider,
      Provider<ModelCache> modelCacheProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<LegalModelManager> legalModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<Context> contextProvider) {
    return new SectionMediator_MembersInjector(eventBusImplProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, networkStatusProvider, contextProvider);
  }

  @Override
  public void injectMembers(SectionMediator instance) {
    // A second call on the same instance simply overwrites every field with whatever the providers
    // return then.
    AbstractMediator_MembersInjector.injectEventBus(instance, eventBusImplProvider.get());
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
    // The one field SectionMediator declares itself, set last through the static method below.
    injectContext(instance, contextProvider.get());
  }

  // The annotation names the field this method writes, given by its fully qualified class and
  // field name.
  @InjectedFieldSignature("de.minetor.hd.model.SectionMediator.context")
  public static void injectContext(SectionMediator instance, Context context) {
    // Plain assignment to the public field, so a null Context is stored without complaint and any
    // earlier value is replaced.
    instance.context = context;
  }
}
