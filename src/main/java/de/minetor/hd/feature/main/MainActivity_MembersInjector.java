/*
 * Dagger members injector for MainActivity. It keeps one Provider per injected dependency and, in
 * injectMembers, asks each for a value and writes it into the activity. Eight values go through
 * the static setters of BaseAbstractActionBarActivity_MembersInjector, which this injector reuses
 * for the dependencies handled by the base activity's injector. The other eleven go through this
 * class's own static inject methods. Nineteen providers are taken by create and the constructor in
 * one fixed order and kept in final fields, so nothing is fetched until injectMembers runs.
 */
package de.minetor.hd.feature.main;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.ui.BaseAbstractActionBarActivity_MembersInjector;
import de.minetor.hd.feature.email.SupportMailService;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.feature.gdpr.ConsentPresenter;
import de.minetor.hd.feature.rating.RatingService;
import de.minetor.hd.model.ArticleArchiveModelManager;
import de.minetor.hd.model.IssueModelManager;
import de.minetor.hd.model.ModelMediator;
import de.minetor.hd.model.PublicationModelManager;
import de.minetor.hd.model.RootModelManager;
import de.minetor.hd.model.SectionGroupModelManager;
import de.minetor.hd.subscription.SubscriptionChecker;
import de.minetor.hd.subscription.WeltSubscriptionService;
import de.minetor.hd.webview.MediaImageServer;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field is set once by the constructor and read on every injectMembers call. The
   * first eight, eventBus through userSession, feed the setters of the base activity injector; the
   * rest feed MainActivity's own fields.
   */
  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public final Provider<IssueModelManager> issueModelManagerProvider;

  public final Provider<PublicationModelManager> publicationModelManagerProvider;

  public final Provider<RootModelManager> rootModelManagerProvider;

  public final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ModelMediator> modelMediatorProvider;

  public final Provider<SectionDownloadQueue> sectionDownloadQueueProvider;

  public final Provider<MediaImageServer> mediaImageServerProvider;

  /**
   * This provider supplies the SupportMailService whose createSupportMail builds the support
   * MailData.
   */
  public final Provider<SupportMailService> supportMailServiceProvider;

  public final Provider<RatingService> ratingServiceProvider;

  public final Provider<WeltSubscriptionService> weltSubscriptionServiceProvider;

  public final Provider<SubscriptionChecker> subscriptionCheckerProvider;

  public final Provider<ConsentPresenter> consentPresenterProvider;

  public final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  /**
   * Only stores the providers. No get() happens here, so no dependency is created or resolved when
   * the injector itself is built.
   */
  public MainActivity_MembersInjector(Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<UserSession> userSessionProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ModelMediator> modelMediatorProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<MediaImageServer> mediaImageServerProvider,
      Provider<SupportMailService> supportMailServiceProvider,
      Provider<RatingService> ratingServiceProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<SubscriptionChecker> subscriptionCheckerProvider,
      Provider<ConsentPresenter> consentPresenterProvider,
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
    this.okHttpClientProvider = okHttpClientProvider;
    this.modelMediatorProvider = modelMediatorProvider;
    this.sectionDownloadQueueProvider = sectionDownloadQueueProvider;
    this.mediaImageServerProvider = mediaImageServerProvider;
    this.supportMailServiceProvider = supportMailServiceProvider;
    this.ratingServiceProvider = ratingServiceProvider;
    this.weltSubscriptionServiceProvider = weltSubscriptionServiceProvider;
    this.subscriptionCheckerProvider = subscriptionCheckerProvider;
    this.consentPresenterProvider = consentPresenterProvider;
    this.consentManagementPlatformProvider = consentManagementPlatformProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as a MembersInjector of
   * MainActivity.
   */
  public static MembersInjector<MainActivity> create(Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<UserSession> userSessionProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ModelMediator> modelMediatorProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<MediaImageServer> mediaImageServerProvider,
      Provider<SupportMailService> supportMailServiceProvider,
      Provider<RatingService> ratingServiceProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<SubscriptionChecker> subscriptionCheckerProvider,
      Provider<ConsentPresenter> consentPresenterProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    // Arguments are passed in the same order as the constructor's parameters; every provider type
    // differs, so the compiler enforces that order.
    return new MainActivity_MembersInjector(eventBusProvider, articleArchiveModelManagerProvider, issueModelManagerProvider, publicationModelManagerProvider, rootModelManagerProvider, sectionGroupModelManagerProvider, networkStatusProvider, userSessionProvider, gsonProvider, okHttpClientProvider, modelMediatorProvider, sectionDownloadQueueProvider, mediaImageServerProvider, supportMailServiceProvider, ratingServiceProvider, weltSubscriptionServiceProvider, subscriptionCheckerProvider, consentPresenterProvider, consentManagementPlatformProvider);
  }

  /**
   * Calls get() on all nineteen providers each time. An unscoped binding yields a new object per
   * injection, while a scoped one returns its shared instance.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The base activity's dependencies are set first, through its injector's static setters, so
    // they are in place before MainActivity's own fields are written.
    BaseAbstractActionBarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectIssueModelManager(instance, issueModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectPublicationModelManager(instance, publicationModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectRootModelManager(instance, rootModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // From here on, each step writes one of MainActivity's own fields through the static methods
    // below.
    injectGson(instance, gsonProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectModelMediator(instance, modelMediatorProvider.get());
    injectSectionDownloadQueue(instance, sectionDownloadQueueProvider.get());
    injectMediaImageServer(instance, mediaImageServerProvider.get());
    injectSupportMailService(instance, supportMailServiceProvider.get());
    injectRatingService(instance, ratingServiceProvider.get());
    injectWeltSubscriptionService(instance, weltSubscriptionServiceProvider.get());
    injectSubscriptionChecker(instance, subscriptionCheckerProvider.get());
    injectConsentPresenter(instance, consentPresenterProvider.get());
    // Each step is a separate provider lookup and field write; no step reads a value set by an
    // earlier one.
    injectConsentManagementPlatform(instance, consentManagementPlatformProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.gson")
  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Sets the activity's HTTP client from okHttpClientProvider, the same client type that
   * ChartManager's constructor accepts.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.okHttpClient")
  public static void injectOkHttpClient(MainActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Sets modelMediator; like the other setters, it overwrites any value already present on the
   * instance.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.modelMediator")
  public static void injectModelMediator(MainActivity instance, ModelMediator modelMediator) {
    instance.modelMediator = modelMediator;
  }

  /**
   * Sets sectionDownloadQueue from sectionDownloadQueueProvider during injectMembers.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.sectionDownloadQueue")
  public static void injectSectionDownloadQueue(MainActivity instance,
      SectionDownloadQueue sectionDownloadQueue) {
    instance.sectionDownloadQueue = sectionDownloadQueue;
  }

  /**
   * Sets mediaImageServer. Being static, it can also be called without an injector instance, for
   * example by another injector.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.mediaImageServer")
  public static void injectMediaImageServer(MainActivity instance, MediaImageServer mediaImageServer) {
    instance.mediaImageServer = mediaImageServer;
  }

  /**
   * Sets supportMailService, the object that later builds support MailData for the activity.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.supportMailService")
  public static void injectSupportMailService(MainActivity instance,
      SupportMailService supportMailService) {
    instance.supportMailService = supportMailService;
  }

  /**
   * Sets ratingService from ratingServiceProvider.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.ratingService")
  public static void injectRatingService(MainActivity instance, RatingService ratingService) {
    instance.ratingService = ratingService;
  }

  /**
   * Sets weltSubscriptionService, the same service type that SupportMailService reads cached user
   * data from.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.weltSubscriptionService")
  public static void injectWeltSubscriptionService(MainActivity instance,
      WeltSubscriptionService weltSubscriptionService) {
    instance.weltSubscriptionService = weltSubscriptionService;
  }

  /**
   * Sets subscriptionChecker from subscriptionCheckerProvider.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.subscriptionChecker")
  public static void injectSubscriptionChecker(MainActivity instance,
      SubscriptionChecker subscriptionChecker) {
    instance.subscriptionChecker = subscriptionChecker;
  }

  /**
   * Sets consentPresenter from consentPresenterProvider.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.consentPresenter")
  public static void injectConsentPresenter(MainActivity instance,
      ConsentPresenter consentPresenter) {
    instance.consentPresenter = consentPresenter;
  }

  /**
   * Sets consentManagementPlatform, the last field injectMembers writes.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.main.MainActivity.consentManagementPlatform")
  public static void injectConsentManagementPlatform(MainActivity instance,
      ConsentManagementPlatform consentManagementPlatform) {
    instance.consentManagementPlatform = consentManagementPlatform;
  }
}
