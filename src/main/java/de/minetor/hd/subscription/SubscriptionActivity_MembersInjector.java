/*
 * Fills the injectable fields of a SubscriptionActivity from nine providers handed in at creation.
 * The first eight values go through the base activity's injector methods, and then the
 * subscription service is written to the activity's own field. Providers are kept rather than
 * their values, so each injectMembers call resolves every dependency afresh at that moment. The
 * static setter can also be used alone by code that already holds a service instance.
 */
package de.minetor.hd.subscription;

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
public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  /**
   * Held as providers so nothing is resolved until injectMembers runs; construction only stores
   * references and never calls get().
   */
  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public final Provider<IssueModelManager> issueModelManagerProvider;

  public final Provider<PublicationModelManager> publicationModelManagerProvider;

  public final Provider<RootModelManager> rootModelManagerProvider;

  public final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<WeltSubscriptionService> weltSubscriptionServiceProvider;

  public SubscriptionActivity_MembersInjector(Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<UserSession> userSessionProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
    this.issueModelManagerProvider = issueModelManagerProvider;
    this.publicationModelManagerProvider = publicationModelManagerProvider;
    this.rootModelManagerProvider = rootModelManagerProvider;
    this.sectionGroupModelManagerProvider = sectionGroupModelManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userSessionProvider = userSessionProvider;
    this.weltSubscriptionServiceProvider = weltSubscriptionServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order and
   * returning the same kind of injector.
   */
  public static MembersInjector<SubscriptionActivity> create(
      Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<UserSession> userSessionProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider) {
    return new SubscriptionActivity_MembersInjector(eventBusProvider, articleArchiveModelManagerProvider, issueModelManagerProvider, publicationModelManagerProvider, rootModelManagerProvider, sectionGroupModelManagerProvider, networkStatusProvider, userSessionProvider, weltSubscriptionServiceProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // Base-class fields go first, so the superclass state is complete before the activity's own
    // field is set. get() is called once per field, in this order, and an exception from any
    // provider leaves the later fields unset.
    BaseAbstractActionBarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectIssueModelManager(instance, issueModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectPublicationModelManager(instance, publicationModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectRootModelManager(instance, rootModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // Uses this class's own static setter instead of the base injector because the field belongs
    // to SubscriptionActivity itself.
    injectWeltSubscriptionService(instance, weltSubscriptionServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes. The assignment is
   * direct, so the field must be reachable from this package, and a null argument is stored as
   * given.
   */
  @InjectedFieldSignature("de.minetor.hd.subscription.SubscriptionActivity.weltSubscriptionService")
  public static void injectWeltSubscriptionService(SubscriptionActivity instance,
      WeltSubscriptionService weltSubscriptionService) {
    instance.weltSubscriptionService = weltSubscriptionService;
  }
}
