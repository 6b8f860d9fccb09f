/*
 * Fills the injectable fields of a NewstickerActivity from nine stored providers. A caller builds
 * the injector through the constructor or create, which only store the providers, and then calls
 * injectMembers on an existing activity. injectMembers hands eight values to the static setters of
 * BaseAbstractActionBarActivity_MembersInjector, which write the fields the activity inherits from
 * that base class. It then sets newstickerManager, the one field declared on NewstickerActivity
 * itself, last. No value is fetched until injectMembers runs, so each call asks every provider
 * again.
 */
package de.minetor.hd.feature.newsticker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.UserSession;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.ui.BaseAbstractActionBarActivity_MembersInjector;
import de.minetor.hd.model.ArticleArchiveModelManager;
import de.minetor.hd.model.IssueModelManager;
import de.minetor.hd.model.PublicationModelManager;
import de.minetor.hd.model.RootModelManager;
import de.minetor.hd.model.SectionGroupModelManager;

import javax.inject.Provider;

@DaggerGenerated
public final class NewstickerActivity_MembersInjector implements MembersInjector<NewstickerActivity> {
  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public final Provider<IssueModelManager> issueModelManagerProvider;

  public final Provider<PublicationModelManager> publicationModelManagerProvider;

  public final Provider<RootModelManager> rootModelManagerProvider;

  public final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public final Provider<UserSession> userSessionProvider;

  /**
   * The only provider whose value lands in a field declared on NewstickerActivity rather than on
   * its base class.
   */
  public final Provider<NewstickerManager> newstickerManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependency.
   */
  public NewstickerActivity_MembersInjector(Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<NewstickerManager> newstickerManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
    this.issueModelManagerProvider = issueModelManagerProvider;
    this.publicationModelManagerProvider = publicationModelManagerProvider;
    this.rootModelManagerProvider = rootModelManagerProvider;
    this.sectionGroupModelManagerProvider = sectionGroupModelManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userSessionProvider = userSessionProvider;
    this.newstickerManagerProvider = newstickerManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static MembersInjector<NewstickerActivity> create(Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<NewstickerManager> newstickerManagerProvider) {
    return new NewstickerActivity_MembersInjector(eventBusProvider, articleArchiveModelManagerProvider, issueModelManagerProvider, publicationModelManagerProvider, rootModelManagerProvider, sectionGroupModelManagerProvider, networkStatusProvider, userSessionProvider, newstickerManagerProvider);
  }

  /**
   * Each provider's get is called once per call, in the order below; whether that yields a fresh
   * object or a shared one depends on how each provider is bound.
   */
  @Override
  public void injectMembers(NewstickerActivity instance) {
    // Base-class fields go through the base injector's static setters, so the knowledge of which
    // inherited field receives each value stays with that injector.
    BaseAbstractActionBarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectIssueModelManager(instance, issueModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectPublicationModelManager(instance, publicationModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectRootModelManager(instance, rootModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // Runs after all base-class fields are set, so the activity already holds its event bus, model
    // managers, network status and user session at this point.
    injectNewstickerManager(instance, newstickerManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes; because the setter assigns it directly, the
   * field must be accessible from this package.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.newsticker.NewstickerActivity.newstickerManager")
  public static void injectNewstickerManager(NewstickerActivity instance,
      NewstickerManager newstickerManager) {
    instance.newstickerManager = newstickerManager;
  }
}
