/*
 * Builds the app's object graph and hands out its shared objects. The constructor passes the four
 * modules to initialize, which creates one Provider per binding in dependency order; the accessor
 * and inject methods then pull instances from those providers. Most providers are wrapped in
 * DoubleCheck, so the first get() builds the object and every later get() returns that same
 * instance for the life of this component, while the few bare factories build again on each call.
 * Two DelegateFactory placeholders break dependency cycles between tracking and subscription
 * bindings and are filled before the constructor returns. Instances come from the Builder, which
 * requires the application and network modules and defaults the other two.
 */
package de.minetor.hd;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.minetor.hd.backend.AuthenticationInterceptor;
import de.minetor.hd.backend.contentprovider.ArticleAssetContentProvider;
import de.minetor.hd.backend.contentprovider.ArticleAssetContentProvider_Factory;
import de.minetor.hd.backend.contentprovider.ArticleContentProvider;
import de.minetor.hd.backend.contentprovider.ArticleContentProvider_Factory;
import de.minetor.hd.backend.contentprovider.FileDownloadService;
import de.minetor.hd.backend.contentprovider.FileDownloadService_Factory;
import de.minetor.hd.backend.contentprovider.IssueContentProvider;
import de.minetor.hd.backend.contentprovider.IssueContentProvider_Factory;
import de.minetor.hd.backend.contentprovider.IssueModelLoader;
import de.minetor.hd.backend.contentprovider.IssueModelLoader_Factory;
import de.minetor.hd.backend.contentprovider.LegalContentProvider;
import de.minetor.hd.backend.contentprovider.LegalContentProvider_Factory;
import de.minetor.hd.backend.contentprovider.PublicationContentProvider;
import de.minetor.hd.backend.contentprovider.PublicationContentProvider_Factory;
import de.minetor.hd.backend.contentprovider.RootContentProvider;
import de.minetor.hd.backend.contentprovider.RootContentProvider_Factory;
import de.minetor.hd.backend.contentprovider.RootModelLoader;
import de.minetor.hd.backend.contentprovider.RootModelLoader_Factory;
import de.minetor.hd.backend.contentprovider.SectionContentProvider;
import de.minetor.hd.backend.contentprovider.SectionContentProvider_Factory;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue_Factory;
import de.minetor.hd.backend.persister.GsonFileCache;
import de.minetor.hd.backend.persister.IssueCache;
import de.minetor.hd.backend.persister.IssueCache_Factory;
import de.minetor.hd.backend.persister.RootCache;
import de.minetor.hd.backend.persister.RootCache_Factory;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkModule;
import de.minetor.hd.common.network.NetworkModule_ProvideNetworkStatusFactory;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.persistence.CleanIssuesJob_Factory;
import de.minetor.hd.common.persistence.CleanOrphanedArticleAssetsJob_Factory;
import de.minetor.hd.common.persistence.CleanPdfsJob_Factory;
import de.minetor.hd.common.persistence.CleanSweep;
import de.minetor.hd.common.persistence.CleanSweep_Factory;
import de.minetor.hd.common.persistence.CleanTemplatesJob_Factory;
import de.minetor.hd.common.persistence.LegacyMigrationJob;
import de.minetor.hd.common.persistence.LegacyMigrationJob_Factory;
import de.minetor.hd.common.persistence.PersistentData;
import de.minetor.hd.common.persistence.RoboSpiceMigrationJob;
import de.minetor.hd.common.persistence.RoboSpiceMigrationJob_Factory;
import de.minetor.hd.common.ui.HelpDialog;
import de.minetor.hd.common.ui.HelpDialog_MembersInjector;
import de.minetor.hd.common.ui.LegalDialog;
import de.minetor.hd.common.ui.LegalDialog_MembersInjector;
import de.minetor.hd.feature.email.SupportMailService;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.feature.newsticker.NewstickerManager;
import de.minetor.hd.feature.newsticker.NewstickerManager_Factory;
import de.minetor.hd.feature.newsticker.NewstickerManager_MembersInjector;
import de.minetor.hd.feature.rating.RatingService;
import de.minetor.hd.feature.tracking.AppsFlyerService;
import de.minetor.hd.feature.tracking.BatchService;
import de.minetor.hd.feature.tracking.EventTracker;
import de.minetor.hd.feature.tracking.EventTracker_Factory;
import de.minetor.hd.feature.tracking.FirebaseAnalyticsService;
import de.minetor.hd.feature.tracking.FirebaseCrashlyticsService;
import de.minetor.hd.feature.tracking.FirebaseMessagingService;
import de.minetor.hd.feature.tracking.IVWSession;
import de.minetor.hd.feature.tracking.TrackingModule;
import de.minetor.hd.feature.tracking.TrackingModule_AppsFlyerServiceFactory;
import de.minetor.hd.feature.tracking.TrackingModule_BatchTrackingServiceFactory;
import de.minetor.hd.feature.tracking.TrackingModule_ConsentManagementPlatformFactory;
import de.minetor.hd.feature.tracking.TrackingModule_FirebaseAnalyticsServiceFactory;
import de.minetor.hd.feature.tracking.TrackingModule_FirebaseCrashlyticsServiceFactory;
import de.minetor.hd.feature.tracking.TrackingModule_FirebaseMessagingServiceFactory;
import de.minetor.hd.feature.tracking.TrackingModule_IvwSessionFactory;
import de.minetor.hd.feature.tracking.TrackingModule_TealiumSessionFactory;
import de.minetor.hd.feature.weather.WeatherManager;
import de.minetor.hd.feature.weather.WeatherManager_MembersInjector;
import de.minetor.hd.feature.weather.api.WeatherApi;
import de.minetor.hd.model.AppStartMediator;
import de.minetor.hd.model.AppStartMediator_Factory;
import de.minetor.hd.model.ArticleArchiveModelManager;
import de.minetor.hd.model.ArticleArchiveModelManager_Factory;
import de.minetor.hd.model.IssueModelManager;
import de.minetor.hd.model.IssueModelManager_Factory;
import de.minetor.hd.model.LegalModelManager;
import de.minetor.hd.model.LegalModelManager_Factory;
import de.minetor.hd.model.LoadIssueMediator;
import de.minetor.hd.model.LoadIssueMediator_Factory;
import de.minetor.hd.model.ModelCache;
import de.minetor.hd.model.ModelCache_Factory;
import de.minetor.hd.model.ModelMediator;
import de.minetor.hd.model.ModelMediator_Factory;
import de.minetor.hd.model.PublicationModelManager;
import de.minetor.hd.model.PublicationModelManager_Factory;
import de.minetor.hd.model.ReloadIssueMediator;
import de.minetor.hd.model.ReloadIssueMediator_Factory;
import de.minetor.hd.model.RootMediator;
import de.minetor.hd.model.RootMediator_Factory;
import de.minetor.hd.model.RootModelManager;
import de.minetor.hd.model.RootModelManager_Factory;
import de.minetor.hd.model.SectionGroupModelManager;
import de.minetor.hd.model.SectionGroupModelManager_Factory;
import de.minetor.hd.model.SectionMediator;
import de.minetor.hd.model.SectionMediator_Factory;
import de.minetor.hd.model.TemplateMediator;
import de.minetor.hd.model.TemplateMediator_Factory;
import de.minetor.hd.subscription.PersistentSubscriptionData;
import de.minetor.hd.subscription.SubscriptionChecker;
import de.minetor.hd.subscription.WeltSubscriptionModule;
import de.minetor.hd.subscription.WeltSubscriptionModule_ProvideAppConfigFactory;
import de.minetor.hd.subscription.WeltSubscriptionModule_ProvideC1CredentialsFactory;
import de.minetor.hd.subscription.WeltSubscriptionModule_ProvidePayFlowFactory;
import de.minetor.hd.subscription.WeltSubscriptionModule_ProvidePersistentSubscriptionDataFactory;
import de.minetor.hd.subscription.WeltSubscriptionModule_ProvideSsoClientFactory;
import de.minetor.hd.subscription.WeltSubscriptionModule_ProvideSubscriptionCheckerFactory;
import de.minetor.hd.subscription.WeltSubscriptionModule_ProvideWeltC1Rx2Factory;
import de.minetor.hd.subscription.WeltSubscriptionModule_ProvideWeltSubscriptionServiceFactory;
import de.minetor.hd.subscription.WeltSubscriptionService;
import de.minetor.hd.webview.MediaImageServer;
import de.minetor.hd.webview.MediaImageServer_Factory;
import de.eltetro.payment.flow.PayFlow;
import de.eltetro.payment.rx.WeltC1Rx2Contract;
import de.eltetro.sso.SSOClient;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Generated by Dagger.
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept after construction only so provideGson() can call the module's Gson method directly;
   * every other binding captures the module through its factory inside initialize.
   */
  public final ApplicationModule applicationModule;

  /**
   * One event bus instance shared by the mediators, EventTracker, the subscription service, the
   * consent platform, CleanSweep and LegalDialog.
   */
  public Provider<EventBusImpl> eventBusImplProvider;

  /**
   * One ModelCache shared by every model manager, the mediators, the clean jobs and both dialogs;
   * its factory takes no module or dependency, which is why it can be created second.
   */
  public Provider<ModelCache> modelCacheProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Built from resourcesProvider and sharedPreferencesProvider, and then fed to the user session,
   * subscription data, consent platform, appsFlyer service and rating service bindings.
   */
  public Provider<PersistentData> persistentDataProvider;

  /**
   * Held as the bare factory type, not wrapped in DoubleCheck, so no result is cached here: each
   * get() calls the module's Gson method again.
   */
  public ApplicationModule_ProvideGsonFactory provideGsonProvider;

  /**
   * Built from persistent data plus the uncached Gson provider; the migration job, the PDF clean
   * job, CleanSweep and every mediator receive this one session.
   */
  public Provider<UserSession> userSessionProvider;

  public Provider<Context> provideContextProvider;

  /**
   * One file cache, built with the Gson provider, that both RootCache and IssueCache are given, so
   * the root and issue caches share a single store object.
   */
  public Provider<GsonFileCache> provideGsonFileCacheProvider;

  public Provider<RootCache> rootCacheProvider;

  public Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

  /**
   * Single HTTP client built around the authentication interceptor and reused by the root and
   * issue loaders, the section download queue, the file download service, the weather Retrofit
   * adapter, the media image server and NewstickerManager.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Combines the root cache, Gson and the shared client; RootContentProvider is its only consumer
   * here.
   */
  public Provider<RootModelLoader> rootModelLoaderProvider;

  public Provider<RootContentProvider> rootContentProvider;

  public Provider<RootModelManager> rootModelManagerProvider;

  /**
   * Besides its loader, this cache also reaches the load and reload issue mediators, the
   * orphaned-asset clean job and provideIssueCache().
   */
  public Provider<IssueCache> issueCacheProvider;

  public Provider<IssueModelLoader> issueModelLoaderProvider;

  public Provider<IssueContentProvider> issueContentProvider;

  public Provider<IssueModelManager> issueModelManagerProvider;

  /**
   * One queue shared by SectionContentProvider, every mediator and ModelMediator, so all of them
   * see the same pending section downloads.
   */
  public Provider<SectionDownloadQueue> sectionDownloadQueueProvider;

  public Provider<SectionContentProvider> sectionContentProvider;

  public Provider<ArticleContentProvider> articleContentProvider;

  /**
   * One download service reused by the article asset, publication and legal content providers.
   */
  public Provider<FileDownloadService> fileDownloadServiceProvider;

  public Provider<ArticleAssetContentProvider> articleAssetContentProvider;

  public Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  public Provider<PublicationContentProvider> publicationContentProvider;

  public Provider<PublicationModelManager> publicationModelManagerProvider;

  public Provider<LegalContentProvider> legalContentProvider;

  public Provider<LegalModelManager> legalModelManagerProvider;

  /**
   * The only binding drawn from NetworkModule; it feeds the mediators, LegalDialog,
   * NewstickerManager and the subscription checker.
   */
  public Provider<NetworkStatus> provideNetworkStatusProvider;

  public Provider<AppStartMediator> appStartMediatorProvider;

  public Provider<TemplateMediator> templateMediatorProvider;

  public Provider<LoadIssueMediator> loadIssueMediatorProvider;

  public Provider<ReloadIssueMediator> reloadIssueMediatorProvider;

  public Provider<RootMediator> rootMediatorProvider;

  public Provider<SectionMediator> sectionMediatorProvider;

  /**
   * Top of the model graph: it holds the six mediators together with the queue, section group
   * manager, session and Context, and is reached at startup through
   * activityLifecycleTrackerProvider.
   */
  public Provider<ModelMediator> modelMediatorProvider;

  public Provider<ActivityLifecycleTracker> activityLifecycleTrackerProvider;

  public Provider<Application> provideApplicationProvider;

  /**
   * Bare factory with no caching: each get() calls the module's credentials method again.
   */
  public WeltSubscriptionModule_ProvideC1CredentialsFactory provideC1CredentialsProvider;

  public Provider<SSOClient> provideSsoClientProvider;

  public Provider<WeltC1Rx2Contract> provideWeltC1Rx2Provider;

  /**
   * Bare factory with no caching, like the credentials binding above.
   */
  public WeltSubscriptionModule_ProvideAppConfigFactory provideAppConfigProvider;

  public Provider<PersistentSubscriptionData> providePersistentSubscriptionDataProvider;

  public Provider<PayFlow> providePayFlowProvider;

  /**
   * Raw DelegateFactory placeholder, created empty so EventTracker can depend on it before its
   * real provider can be built; initialize gives it a delegate afterwards.
   */
  public DelegateFactory tealiumSessionProvider;

  public Provider<IVWSession> ivwSessionProvider;

  /**
   * Raw DelegateFactory placeholder filled later in initialize; because it is raw,
   * inject(ApplicationWeltHD) has to cast what it returns.
   */
  public DelegateFactory appsFlyerServiceProvider;

  public Provider<EventTracker> eventTrackerProvider;

  public Provider<WeltSubscriptionService> provideWeltSubscriptionServiceProvider;

  public Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  public Provider<BatchService> batchServiceProvider;

  public Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  public Provider<FirebaseMessagingService> firebaseMessagingServiceProvider;

  public Provider<HttpUrl> provideWeatherEndpointProvider;

  /**
   * Retrofit adapter built from the shared HTTP client and the weather endpoint; WeatherApi is
   * created from it.
   */
  public Provider<Retrofit> provideWeatherAdapterBuilderProvider;

  public Provider<WeatherApi> provideWeatherApiProvider;

  public Provider<MediaImageServer> mediaImageServerProvider;

  public Provider<SupportMailService> provideSupportMailProvider;

  public Provider<LegacyMigrationJob> legacyMigrationJobProvider;

  public Provider<RoboSpiceMigrationJob> roboSpiceMigrationJobProvider;

  /**
   * Unscoped job factories: CleanSweep receives them as providers, and each get() through them
   * constructs a new job instead of reusing one.
   */
  public CleanPdfsJob_Factory cleanPdfsJobProvider;

  public CleanTemplatesJob_Factory cleanTemplatesJobProvider;

  public CleanIssuesJob_Factory cleanIssuesJobProvider;

  public CleanOrphanedArticleAssetsJob_Factory cleanOrphanedArticleAssetsJobProvider;

  /**
   * Receives the two migration jobs as DoubleCheck singletons but the four clean jobs as the
   * unscoped factories above.
   */
  public Provider<CleanSweep> cleanSweepProvider;

  public Provider<RatingService> provideRatingServiceProvider;

  public Provider<SubscriptionChecker> provideSubscriptionCheckerProvider;

  /**
   * Stores the application module and builds every provider. Builder.build() is the expected
   * caller, and it has already verified the first two modules are non-null and supplied defaults
   * for the last two.
   */
  public DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      NetworkModule networkModuleParam,
      WeltSubscriptionModule weltSubscriptionModuleParam,
      TrackingModule trackingModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam, networkModuleParam, weltSubscriptionModuleParam, trackingModuleParam);

  }

  /**
   * Entry point for creating the component; build() is the only path in this class that reaches
   * the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields it is given when it is created,
   * so a binding must be assigned after everything it depends on. Moving a line above its
   * dependency would pass a still-null field, which then fails on the first get(). This method
   * only creates providers; no object is built until a get() call.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam, final WeltSubscriptionModule weltSubscriptionModuleParam, final TrackingModule trackingModuleParam) {
    // DoubleCheck makes this the single bus: the first get() calls the module under a lock and
    // caches the result, and later calls return that result.
    this.eventBusImplProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusImplFactory.create(applicationModuleParam));
    this.modelCacheProvider = DoubleCheck.provider(ModelCache_Factory.create());
    this.resourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam));
    this.sharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam));
    this.persistentDataProvider = DoubleCheck.provider(ApplicationModule_ProvidePersistentDataFactory.create(applicationModuleParam, resourcesProvider, sharedPreferencesProvider));
    // Deliberately not wrapped, so userSession and the file cache receive whatever the module's
    // Gson method returns at the moment each is built.
    this.provideGsonProvider = ApplicationModule_ProvideGsonFactory.create(applicationModuleParam);
    this.userSessionProvider = DoubleCheck.provider(ApplicationModule_ProvideUserSessionFactory.create(applicationModuleParam, persistentDataProvider, provideGsonProvider));
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    this.provideGsonFileCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFileCacheFactory.create(applicationModuleParam, provideGsonProvider));
    this.rootCacheProvider = DoubleCheck.provider(RootCache_Factory.create(provideGsonFileCacheProvider));
    this.provideAuthenticationInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthenticationInterceptorFactory.create(applicationModuleParam));
    // Must follow the interceptor line because the client factory captures that provider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(applicationModuleParam, provideAuthenticationInterceptorProvider));
    this.rootModelLoaderProvider = DoubleCheck.provider(RootModelLoader_Factory.create(rootCacheProvider, provideGsonProvider, provideOkHttpClientProvider));
    this.rootContentProvider = DoubleCheck.provider(RootContentProvider_Factory.create(provideContextProvider, userSessionProvider, rootModelLoaderProvider));
    this.rootModelManagerProvider = DoubleCheck.provider(RootModelManager_Factory.create(modelCacheProvider, rootContentProvider));
    this.issueCacheProvider = DoubleCheck.provider(IssueCache_Factory.create(provideGsonFileCacheProvider));
    this.issueModelLoaderProvider = DoubleCheck.provider(IssueModelLoader_Factory.create(issueCacheProvider, provideGsonProvider, provideOkHttpClientProvider));
    this.issueContentProvider = DoubleCheck.provider(IssueContentProvider_Factory.create(issueModelLoaderProvider));
    this.issueModelManagerProvider = DoubleCheck.provider(IssueModelManager_Factory.create(modelCacheProvider, issueContentProvider));
    this.sectionDownloadQueueProvider = DoubleCheck.provider(SectionDownloadQueue_Factory.create(provideOkHttpClientProvider));
    this.sectionContentProvider = DoubleCheck.provider(SectionContentProvider_Factory.create(provideContextProvider, sectionDownloadQueueProvider));
    this.articleContentProvider = DoubleCheck.provider(ArticleContentProvider_Factory.create(provideContextProvider, provideGsonProvider));
    this.fileDownloadServiceProvider = DoubleCheck.provider(FileDownloadService_Factory.create(provideOkHttpClientProvider));
    this.articleAssetContentProvider = DoubleCheck.provider(ArticleAssetContentProvider_Factory.create(fileDownloadServiceProvider, provideContextProvider));
    this.articleArchiveModelManagerProvider = DoubleCheck.provider(ArticleArchiveModelManager_Factory.create(modelCacheProvider, articleContentProvider, articleAssetContentProvider));
    this.sectionGroupModelManagerProvider = DoubleCheck.provider(SectionGroupModelManager_Factory.create(modelCacheProvider, sectionContentProvider, articleArchiveModelManagerProvider));
    this.publicationContentProvider = DoubleCheck.provider(PublicationContentProvider_Factory.create(fileDownloadServiceProvider, provideContextProvider));
    this.publicationModelManagerProvider = DoubleCheck.provider(PublicationModelManager_Factory.create(modelCacheProvider, publicationContentProvider));
    this.legalContentProvider = DoubleCheck.provider(LegalContentProvider_Factory.create(fileDownloadServiceProvider, provideContextProvider));
    this.legalModelManagerProvider = DoubleCheck.provider(LegalModelManager_Factory.create(modelCacheProvider, legalContentProvider));
    this.provideNetworkStatusProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkStatusFactory.create(networkModuleParam));
    // The six mediators below share the same eleven providers in the same order; LoadIssueMediator
    // adds issueCache, ReloadIssueMediator adds issueCache and Context, and SectionMediator adds
    // Context.
    this.appStartMediatorProvider = DoubleCheck.provider(AppStartMediator_Factory.create(eventBusImplProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, provideNetworkStatusProvider));
    this.templateMediatorProvider = DoubleCheck.provider(TemplateMediator_Factory.create(eventBusImplProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, provideNetworkStatusProvider));
    this.loadIssueMediatorProvider = DoubleCheck.provider(LoadIssueMediator_Factory.create(eventBusImplProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, provideNetworkStatusProvider, issueCacheProvider));
    this.reloadIssueMediatorProvider = DoubleCheck.provider(ReloadIssueMediator_Factory.create(eventBusImplProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, provideNetworkStatusProvider, issueCacheProvider, provideContextProvider));
    this.rootMediatorProvider = DoubleCheck.provider(RootMediator_Factory.create(eventBusImplProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, provideNetworkStatusProvider));
    this.sectionMediatorProvider = DoubleCheck.provider(SectionMediator_Factory.create(eventBusImplProvider, userSessionProvider, modelCacheProvider, rootModelManagerProvider, issueModelManagerProvider, sectionGroupModelManagerProvider, sectionDownloadQueueProvider, publicationModelManagerProvider, articleArchiveModelManagerProvider, legalModelManagerProvider, provideNetworkStatusProvider, provideContextProvider));
    // Built only after all six mediators exist, because it captures each of their providers.
    this.modelMediatorProvider = DoubleCheck.provider(ModelMediator_Factory.create(eventBusImplProvider, modelCacheProvider, appStartMediatorProvider, templateMediatorProvider, loadIssueMediatorProvider, reloadIssueMediatorProvider, rootMediatorProvider, sectionMediatorProvider, sectionDownloadQueueProvider, sectionGroupModelManagerProvider, userSessionProvider, provideContextProvider));
    // The tracker depends on ModelMediator, so its first get() cascades through the mediators,
    // managers, content providers, loaders, caches and the HTTP client.
    this.activityLifecycleTrackerProvider = DoubleCheck.provider(ActivityLifecycleTracker_Factory.create(modelMediatorProvider));
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.provideC1CredentialsProvider = WeltSubscriptionModule_ProvideC1CredentialsFactory.create(weltSubscriptionModuleParam);
    this.provideSsoClientProvider = DoubleCheck.provider(WeltSubscriptionModule_ProvideSsoClientFactory.create(weltSubscriptionModuleParam, provideApplicationProvider));
    this.provideWeltC1Rx2Provider = DoubleCheck.provider(WeltSubscriptionModule_ProvideWeltC1Rx2Factory.create(weltSubscriptionModuleParam));
    this.provideAppConfigProvider = WeltSubscriptionModule_ProvideAppConfigFactory.create(weltSubscriptionModuleParam);
    this.providePersistentSubscriptionDataProvider = DoubleCheck.provider(WeltSubscriptionModule_ProvidePersistentSubscriptionDataFactory.create(weltSubscriptionModuleParam, persistentDataProvider));
    this.providePayFlowProvider = DoubleCheck.provider(WeltSubscriptionModule_ProvidePayFlowFactory.create(weltSubscriptionModuleParam));
    // A cycle runs from tealiumSession to the subscription service, on to EventTracker and back to
    // tealiumSession, so an empty placeholder stands in until the subscription service and consent
    // platform exist.
    this.tealiumSessionProvider = new DelegateFactory();
    this.ivwSessionProvider = DoubleCheck.provider(TrackingModule_IvwSessionFactory.create(trackingModuleParam, provideApplicationProvider));
    // A second cycle: the real appsFlyer provider needs tealiumSessionProvider, which leads back
    // through the subscription service to EventTracker, which needs appsFlyer.
    this.appsFlyerServiceProvider = new DelegateFactory();
    // Both placeholders are passed in while still empty. A get() on either before its delegate is
    // set throws IllegalStateException, but initialize calls no get(), so the delegates are in
    // place before anything can ask.
    this.eventTrackerProvider = DoubleCheck.provider(EventTracker_Factory.create(provideApplicationProvider, eventBusImplProvider, tealiumSessionProvider, ivwSessionProvider, appsFlyerServiceProvider));
    // Depends on eventTrackerProvider, which is what ties the subscription service into the
    // tealiumSession cycle.
    this.provideWeltSubscriptionServiceProvider = DoubleCheck.provider(WeltSubscriptionModule_ProvideWeltSubscriptionServiceFactory.create(weltSubscriptionModuleParam, provideApplicationProvider, provideC1CredentialsProvider, provideSsoClientProvider, provideWeltC1Rx2Provider, provideAppConfigProvider, eventBusImplProvider, providePersistentSubscriptionDataProvider, providePayFlowProvider, eventTrackerProvider));
    this.consentManagementPlatformProvider = DoubleCheck.provider(TrackingModule_ConsentManagementPlatformFactory.create(trackingModuleParam, provideApplicationProvider, persistentDataProvider, eventBusImplProvider));
    // Closes the first cycle. A DelegateFactory accepts its delegate only once; a second
    // setDelegate call throws IllegalStateException.
    DelegateFactory.setDelegate(tealiumSessionProvider, DoubleCheck.provider(TrackingModule_TealiumSessionFactory.create(trackingModuleParam, provideApplicationProvider, provideWeltSubscriptionServiceProvider, consentManagementPlatformProvider)));
    this.batchServiceProvider = DoubleCheck.provider(TrackingModule_BatchTrackingServiceFactory.create(trackingModuleParam, provideApplicationProvider, consentManagementPlatformProvider));
    // Closes the second cycle. It must come after the batch service line, because this factory
    // captures batchServiceProvider when it is created.
    DelegateFactory.setDelegate(appsFlyerServiceProvider, DoubleCheck.provider(TrackingModule_AppsFlyerServiceFactory.create(trackingModuleParam, provideApplicationProvider, persistentDataProvider, tealiumSessionProvider, batchServiceProvider, consentManagementPlatformProvider)));
    this.firebaseAnalyticsServiceProvider = DoubleCheck.provider(TrackingModule_FirebaseAnalyticsServiceFactory.create(trackingModuleParam));
    this.firebaseCrashlyticsServiceProvider = DoubleCheck.provider(TrackingModule_FirebaseCrashlyticsServiceFactory.create(trackingModuleParam));
    this.firebaseMessagingServiceProvider = DoubleCheck.provider(TrackingModule_FirebaseMessagingServiceFactory.create(trackingModuleParam));
    this.provideWeatherEndpointProvider = DoubleCheck.provider(ApplicationModule_ProvideWeatherEndpointFactory.create(applicationModuleParam));
    // Needs both the shared client and the endpoint provider already assigned, so it sits after
    // them.
    this.provideWeatherAdapterBuilderProvider = DoubleCheck.provider(ApplicationModule_ProvideWeatherAdapterBuilderFactory.create(applicationModuleParam, provideOkHttpClientProvider, provideWeatherEndpointProvider));
    this.provideWeatherApiProvider = DoubleCheck.provider(ApplicationModule_ProvideWeatherApiFactory.create(applicationModuleParam, provideWeatherAdapterBuilderProvider));
    // The image server reuses the root model manager, the Context and the shared HTTP client
    // rather than building its own.
    this.mediaImageServerProvider = DoubleCheck.provider(MediaImageServer_Factory.create(rootModelManagerProvider, provideContextProvider, provideOkHttpClientProvider));
    // The support mail service receives the subscription service singleton, so building it may
    // also build that service's dependency chain.
    this.provideSupportMailProvider = DoubleCheck.provider(ApplicationModule_ProvideSupportMailFactory.create(applicationModuleParam, provideContextProvider, provideWeltSubscriptionServiceProvider));
    this.legacyMigrationJobProvider = DoubleCheck.provider(LegacyMigrationJob_Factory.create(provideApplicationProvider, userSessionProvider));
    this.roboSpiceMigrationJobProvider = DoubleCheck.provider(RoboSpiceMigrationJob_Factory.create(provideApplicationProvider));
    // Left unwrapped so CleanSweep gets a newly constructed job from each get().
    this.cleanPdfsJobProvider = CleanPdfsJob_Factory.create(provideApplicationProvider, userSessionProvider);
    this.cleanTemplatesJobProvider = CleanTemplatesJob_Factory.create(provideApplicationProvider, modelCacheProvider);
    this.cleanIssuesJobProvider = CleanIssuesJob_Factory.create(provideApplicationProvider, modelCacheProvider);
    this.cleanOrphanedArticleAssetsJobProvider = CleanOrphanedArticleAssetsJob_Factory.create(provideApplicationProvider, issueCacheProvider, modelCacheProvider);
    // Combines the session, cache, bus, both migration jobs and all four clean job factories;
    // nothing builds until provideCleanSweep() is first called.
    this.cleanSweepProvider = DoubleCheck.provider(CleanSweep_Factory.create(provideApplicationProvider, modelCacheProvider, eventBusImplProvider, userSessionProvider, legacyMigrationJobProvider, roboSpiceMigrationJobProvider, cleanPdfsJobProvider, cleanTemplatesJobProvider, cleanIssuesJobProvider, cleanOrphanedArticleAssetsJobProvider));
    this.provideRatingServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRatingServiceFactory.create(applicationModuleParam, persistentDataProvider));
    // Captures the subscription service, network status and the root and issue model managers, all
    // of which are assigned above.
    this.provideSubscriptionCheckerProvider = DoubleCheck.provider(WeltSubscriptionModule_ProvideSubscriptionCheckerFactory.create(weltSubscriptionModuleParam, provideWeltSubscriptionServiceProvider, provideNetworkStatusProvider, rootModelManagerProvider, issueModelManagerProvider));
  }

  /**
   * Sets the shared HTTP client and network status on an already constructed instance and returns
   * that same object, which lets both inject(NewstickerManager) and provideNewstickerManager() use
   * it.
   */
  public final NewstickerManager injectNewstickerManager(NewstickerManager instance) {
    NewstickerManager_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    NewstickerManager_MembersInjector.injectNetworkStatus(instance, provideNetworkStatusProvider.get());
    return instance;
  }

  @Override
  public void inject(NewstickerManager newstickerManager) {
    // The return value is dropped; the caller's object is changed in place.
    injectNewstickerManager(newstickerManager);
  }

  @Override
  public void inject(ApplicationWeltHD weltHd) {
    // On the first call this get() builds the whole model graph through ModelMediator.
    ApplicationWeltHD_MembersInjector.injectActivityTracker(weltHd, activityLifecycleTrackerProvider.get());
    // The cast is needed because the placeholder is a raw DelegateFactory; after setDelegate it
    // returns the DoubleCheck-cached appsFlyer instance.
    ApplicationWeltHD_MembersInjector.injectAppsFlyerService(weltHd, (AppsFlyerService) appsFlyerServiceProvider.get());
    ApplicationWeltHD_MembersInjector.injectFirebaseAnalyticsService(weltHd, firebaseAnalyticsServiceProvider.get());
    ApplicationWeltHD_MembersInjector.injectFirebaseCrashlyticsService(weltHd, firebaseCrashlyticsServiceProvider.get());
    ApplicationWeltHD_MembersInjector.injectFirebaseMessagingService(weltHd, firebaseMessagingServiceProvider.get());
  }

  @Override
  public void inject(WeatherManager weatherManager) {
    // On the first call this builds the weather endpoint, the Retrofit adapter and the API in
    // turn, and caches all three.
    WeatherManager_MembersInjector.injectWeatherApi(weatherManager, provideWeatherApiProvider.get());
  }

  @Override
  public void inject(LegalDialog legalDialog) {
    // All four values are component singletons, so every LegalDialog shares the same cache, bus,
    // consent platform and network status.
    LegalDialog_MembersInjector.injectModelCache(legalDialog, modelCacheProvider.get());
    LegalDialog_MembersInjector.injectEventBus(legalDialog, eventBusImplProvider.get());
    LegalDialog_MembersInjector.injectConsentManagementPlatform(legalDialog, consentManagementPlatformProvider.get());
    LegalDialog_MembersInjector.injectNetworkStatus(legalDialog, provideNetworkStatusProvider.get());
  }

  @Override
  public void inject(HelpDialog helpDialog) {
    // HelpDialog receives only the shared ModelCache.
    HelpDialog_MembersInjector.injectModelCache(helpDialog, modelCacheProvider.get());
  }

  @Override
  public void inject(RatingService ratingService) {
  }

  @Override
  public Application provideApplication() {
    // The same Application instance that the subscription, tracking, migration and clean bindings
    // are built with.
    return provideApplicationProvider.get();
  }

  @Override
  public ArticleArchiveModelManager provideArticleArchiveModelManager() {
    return articleArchiveModelManagerProvider.get();
  }

  @Override
  public CleanSweep provideCleanSweep() {
    // The first call builds CleanSweep together with its two migration jobs; the clean jobs come
    // from their unscoped factories.
    return cleanSweepProvider.get();
  }

  @Override
  public ConsentManagementPlatform provideConsentManagementPlatform() {
    return consentManagementPlatformProvider.get();
  }

  @Override
  public EventBusImpl provideEventBusImpl() {
    return eventBusImplProvider.get();
  }

  @Override
  public EventTracker provideEventTracker() {
    return eventTrackerProvider.get();
  }

  @Override
  public Gson provideGson() {
    // Calls the module's Gson method directly instead of going through provideGsonProvider;
    // neither path caches the result.
    return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
  }

  @Override
  public MediaImageServer provideImageServer() {
    return mediaImageServerProvider.get();
  }

  @Override
  public IssueCache provideIssueCache() {
    return issueCacheProvider.get();
  }

  @Override
  public IssueModelManager provideIssueModelManager() {
    return issueModelManagerProvider.get();
  }

  @Override
  public LegalModelManager provideLegalModelManager() {
    return legalModelManagerProvider.get();
  }

  @Override
  public ModelCache provideModelCache() {
    return modelCacheProvider.get();
  }

  @Override
  public ModelMediator provideModelMediator() {
    // The same ModelMediator instance that the activity tracker wraps.
    return modelMediatorProvider.get();
  }

  @Override
  public NetworkStatus provideNetworkStatus() {
    return provideNetworkStatusProvider.get();
  }

  @Override
  public NewstickerManager provideNewstickerManager() {
    // Unscoped: each call builds a new NewstickerManager from the Context and injects it. Two
    // calls therefore return two distinct objects, while two calls to provideIssueModelManager()
    // return the same object both times.
    return injectNewstickerManager(NewstickerManager_Factory.newInstance(provideContextProvider.get()));
  }

  @Override
  public OkHttpClient provideOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public PersistentData providePersistentData() {
    return persistentDataProvider.get();
  }

  @Override
  public PublicationModelManager providePublicationModelManager() {
    return publicationModelManagerProvider.get();
  }

  @Override
  public RatingService provideRatingService() {
    return provideRatingServiceProvider.get();
  }

  @Override
  public RootModelManager provideRootModelManager() {
    return rootModelManagerProvider.get();
  }

  @Override
  public SectionDownloadQueue provideSectionDownloadQueue() {
    return sectionDownloadQueueProvider.get();
  }

  @Override
  public SectionGroupModelManager provideSectionGroupModelManager() {
    return sectionGroupModelManagerProvider.get();
  }

  @Override
  public SharedPreferences provideSharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public SubscriptionChecker provideSubscriptionChecker() {
    // The first call builds the checker from the subscription service, network status and the root
    // and issue model managers.
    return provideSubscriptionCheckerProvider.get();
  }

  @Override
  public SupportMailService provideSupportMail() {
    return provideSupportMailProvider.get();
  }

  @Override
  public UserSession provideUserSession() {
    return userSessionProvider.get();
  }

  @Override
  public WeltSubscriptionService provideWeltPaymentService() {
    // Returns the same WeltSubscriptionService singleton that the support mail, tealiumSession and
    // subscription checker bindings receive.
    return provideWeltSubscriptionServiceProvider.get();
  }

  /**
   * Collects the four modules. Each setter rejects null at once through
   * Preconditions.checkNotNull, which throws NullPointerException, and returns the builder for
   * chaining.
   */
  public static final class Builder {
    public ApplicationModule applicationModule;

    public NetworkModule networkModule;

    public WeltSubscriptionModule weltSubscriptionModule;

    public TrackingModule trackingModule;

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder weltSubscriptionModule(WeltSubscriptionModule weltSubscriptionModule) {
      this.weltSubscriptionModule = Preconditions.checkNotNull(weltSubscriptionModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule or networkModule was never set.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // The subscription and tracking modules are optional: an unset one is replaced by a
      // default-constructed module before the component is created.
      if (weltSubscriptionModule == null) {
        this.weltSubscriptionModule = new WeltSubscriptionModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      // A new component, with a fresh set of singletons, is created on every build() call.
      return new DaggerApplicationComponent(applicationModule, networkModule, weltSubscriptionModule, trackingModule);
    }
  }
}
