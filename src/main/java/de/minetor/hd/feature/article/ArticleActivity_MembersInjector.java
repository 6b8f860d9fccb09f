/*
 * Dagger-generated member injector that fills the injectable fields of an ArticleActivity from
 * thirteen providers. injectMembers first passes eight values to the base action bar activity's
 * injector for the fields declared there. It then sets the five fields that ArticleActivity
 * declares itself, through the static inject methods below. Each provider's get() is called once
 * per injectMembers call, and create is only a static factory that forwards to the constructor.
 */
package de.minetor.hd.feature.article;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.UserSession;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.ui.BaseAbstractActionBarActivity_MembersInjector;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.feature.rating.RatingService;
import de.minetor.hd.model.ArticleArchiveModelManager;
import de.minetor.hd.model.IssueModelManager;
import de.minetor.hd.model.PublicationModelManager;
import de.minetor.hd.model.RootModelManager;
import de.minetor.hd.model.SectionGroupModelManager;
import de.minetor.hd.subscription.SubscriptionChecker;
import de.minetor.hd.subscription.WeltSubscriptionService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  // Providers are stored rather than values, so each injection asks the binding again; whether it
  // hands back a shared or a new instance depends on that binding's scope.
  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public final Provider<IssueModelManager> issueModelManagerProvider;

  public final Provider<PublicationModelManager> publicationModelManagerProvider;

  public final Provider<RootModelManager> rootModelManagerProvider;

  public final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RatingService> ratingServiceProvider;

  public final Provider<WeltSubscriptionService> weltSubscriptionServiceProvider;

  public final Provider<SubscriptionChecker> subscriptionCheckerProvider;

  public final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  // Arguments are positional and follow the same order as create and the field list; each is
  // stored unchanged.
  public ArticleActivity_MembersInjector(Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider, Provider<Gson> gsonProvider,
      Provider<RatingService> ratingServiceProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<SubscriptionChecker> subscriptionCheckerProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    this.eventBusProvider = eventBusProvider;
    this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
    this.issueModelManagerProvider = issueModelManagerProvider;
    this.publicationModelManagerProvider = publicationModelManagerProvider;
    this.rootModelManagerProvider = rootModelManagerProvider;
    this.sectionGroupModelManagerProvider = sectionGroupModelManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userSessionProvider = userSessionProvider;
    this.gsonProvider = gsonProvider;
    this.ratingServiceProvider = ratingServiceProvider;
    this.weltSubscriptionServiceProvider = weltSubscriptionServiceProvider;
    this.subscriptionCheckerProvider = subscriptionCheckerProvider;
    this.consentManagementPlatformProvider = consentManagementPlatformProvider;
  }

  // Static factory with the same parameter list as the constructor, returning a new injector on
  // each call.
  public static MembersInjector<ArticleActivity> create(Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider, Provider<Gson> gsonProvider,
      Provider<RatingService> ratingServiceProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<SubscriptionChecker> subscriptionCheckerProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    return new ArticleActivity_MembersInjector(eventBusProvider, articleArchiveModelManagerProvider, issueModelManagerProvider, publicationModelManagerProvider, rootModelManagerProvider, sectionGroupModelManagerProvider, networkStatusProvider, userSessionProvider, gsonProvider, ratingServiceProvider, weltSubscriptionServiceProvider, subscriptionCheckerProvider, consentManagementPlatformProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // These eight calls fill the fields inherited from the base action bar activity through that
    // class's own injector, before any field of ArticleActivity itself is set.
    BaseAbstractActionBarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectIssueModelManager(instance, issueModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectPublicationModelManager(instance, publicationModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectRootModelManager(instance, rootModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // From here on, the fields being set belong to ArticleActivity itself and are written by the
    // static methods of this class.
    injectGson(instance, gsonProvider.get());
    injectRatingService(instance, ratingServiceProvider.get());
    injectWeltSubscriptionService(instance, weltSubscriptionServiceProvider.get());
    injectSubscriptionChecker(instance, subscriptionCheckerProvider.get());
    injectConsentManagementPlatform(instance, consentManagementPlatformProvider.get());
  }

  // Each static inject method writes one field directly, so the target field must be reachable
  // from this package. The annotation names the exact field that is written.
  @InjectedFieldSignature("de.minetor.hd.feature.article.ArticleActivity.gson")
  public static void injectGson(ArticleActivity instance, Gson gson) {
    instance.gson = gson;
  }

  // Sets the rating service field with the value fetched in injectMembers.
  @InjectedFieldSignature("de.minetor.hd.feature.article.ArticleActivity.ratingService")
  public static void injectRatingService(ArticleActivity instance, RatingService ratingService) {
    instance.ratingService = ratingService;
  }

  // Sets the subscription service field; it is filled separately from the subscription checker
  // field below.
  @InjectedFieldSignature("de.minetor.hd.feature.article.ArticleActivity.weltSubscriptionService")
  public static void injectWeltSubscriptionService(ArticleActivity instance,
      WeltSubscriptionService weltSubscriptionService) {
    instance.weltSubscriptionService = weltSubscriptionService;
  }

  // Sets the subscription checker field; this is a separate provider from the subscription service
  // above, so the two values may come from different bindings.
  @InjectedFieldSignature("de.minetor.hd.feature.article.ArticleActivity.subscriptionChecker")
  public static void injectSubscriptionChecker(ArticleActivity instance,
      SubscriptionChecker subscriptionChecker) {
    instance.subscriptionChecker = subscriptionChecker;
  }

  // Sets the consent management field; it is the last of the five activity-specific fields
  // injectMembers fills.
  @InjectedFieldSignature("de.minetor.hd.feature.article.ArticleActivity.consentManagementPlatform")
  public static void injectConsentManagementPlatform(ArticleActivity instance,
      ConsentManagementPlatform consentManagementPlatform) {
    instance.consentManagementPlatform = consentManagementPlatform;
  }
}
