/*
 * Builds the application's dependency graph in the constructor. Each provider is created only
 * after the providers it takes, since a field read before its assignment would be passed on as
 * null. Accessors cast a shared provider's result to the type the caller expects. Several
 * accessors share one provider: coreService backs three, settingsStore three and
 * epaperSessionManager two, so each group returns one instance. Two ModuleFactory placeholders are
 * handed out empty and filled once epaperSessionManager exists, which closes a cycle. The dialog
 * inject methods create three extra providers on first use and give each dialog a fresh ModelCache
 * copy.
 */
package de.minetor.hd;

import androidx.appcompat.widget.E1_2;

import assembly.QuintFactory;

import app.ui.CalendarItemStyle;

import app.archive.ModuleFactory;
import app.archive.ProviderFactory;

import com.google.firebase.messaging.s_2;

import app.download.MediaLookup;
import app.download.MediatorDefaults;
import content.SectionFactory;
import app.download.SectionGroupIndex;
import app.download.IssueFetcher;
import app.download.IssueSyncerFactory;
import content.SectionSourceFactory;
import app.download.SectionState;
import app.download.TemplateDownloadStep;

import app.tracking.AnalyticsTracker;

import app.auth.EpaperSessionManager;

import glue.IndexedBinding;

import hooks.IndexedHook;

import links.IndexedLink;

import app.billing.BillingManager;

import prefs.PreferenceFactory;

import app.analytics.SessionAndConsentFactory;
import session.SessionFactory;

import app.splash.SplashDependencyProvider;

import storium.StoriumModel;

import toolbar.ScrollHelperFactory;

import userdata.UserDataFactory;

import wiring.SingleFactory;
import wiring.TripleFactory;

/**
 * Builds the whole object graph once; almost every binding is wrapped by dagger.internal.DoubleCheck.provider so each get()
 * after the first returns the same instance.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Kept after construction because the LegalDialog injection calls its provide methods
     * directly.
     */
    public final ApplicationModule appModule;
    public final javax.inject.Provider coreService;
    public final javax.inject.Provider modelCacheProvider;
    public final javax.inject.Provider resourcesProvider;
    public final javax.inject.Provider prefsChangeObserver;
    /**
     * Not wrapped in DoubleCheck, so every get() runs CoreProvider case 1 and builds a new Gson;
     * each consumer gets its own Gson at its first use.
     */
    public final CoreProvider gsonProvider;
    public final javax.inject.Provider settingsStore;
    public final javax.inject.Provider application;
    public final javax.inject.Provider cache;
    public final javax.inject.Provider cacheBound;
    public final javax.inject.Provider okHttpClient;
    public final javax.inject.Provider mediaLookup;
    public final javax.inject.Provider cacheModule;
    public final javax.inject.Provider sectionContent;
    public final javax.inject.Provider clientService;
    public final javax.inject.Provider clientServiceBinding;
    public final javax.inject.Provider gsonBinding;
    public final javax.inject.Provider clientStore;
    public final javax.inject.Provider sectionState;
    public final javax.inject.Provider sectionGroupIndex;
    public final javax.inject.Provider templateDownloadStep;
    public final javax.inject.Provider clientStoreBinding;
    public final javax.inject.Provider networkState;
    public final javax.inject.Provider connectivityState;
    public final javax.inject.Provider defaultSectionSource;
    public final javax.inject.Provider alternateSectionSource;
    public final javax.inject.Provider cachedSectionSource;
    public final javax.inject.Provider mediaSectionSource;
    public final javax.inject.Provider fallbackSectionSource;
    public final javax.inject.Provider applicationSectionSource;
    public final javax.inject.Provider contentMediatorProvider;
    public final javax.inject.Provider activityTrackerProvider;
    public final javax.inject.Provider sharedDependency;
    public final javax.inject.Provider applicationHolder;
    public final javax.inject.Provider trackedOkHttpClient;
    public final javax.inject.Provider authHook;
    public final javax.inject.Provider authSession;
    public final javax.inject.Provider cmpConfigProvider;
    public final javax.inject.Provider userConsent;
    /**
     * Created with no provider and passed to splashDependencies and userStore; the constructor
     * sets its provider to userBinding only after epaperSessionManager is built.
     */
    public final ModuleFactory pendingUserBinding;
    public final javax.inject.Provider userLink;
    /**
     * Same placeholder pattern as pendingUserBinding, filled later with userStore.
     */
    public final ModuleFactory appsFlyerServiceProvider;
    public final javax.inject.Provider splashDependencies;
    public final javax.inject.Provider epaperSessionManager;
    public final javax.inject.Provider firebaseAnalyticsServiceProvider;
    public final javax.inject.Provider firebaseCrashlyticsServiceProvider;
    public final javax.inject.Provider firebaseMessagingServiceProvider;
    public final javax.inject.Provider baseUrl;
    public final javax.inject.Provider retrofit;
    public final javax.inject.Provider apiService;
    public final javax.inject.Provider webViewCacheProvider;
    public final SingleFactory subscriptionInfo;
    public final javax.inject.Provider supportMailProvider;
    public final javax.inject.Provider settingsBinding;
    public final javax.inject.Provider dependencyModule;
    /**
     * These four are not wrapped, so how often they build is left to the factories themselves; all
     * four are passed on to PreferenceFactory.
     */
    public final ProviderFactory settingsFactory;
    public final ProviderFactory executorBinding;
    public final ProviderFactory executorFactory;
    public final TripleFactory cacheModuleBinding;
    public final javax.inject.Provider jobRegistryProvider;
    public final javax.inject.Provider ratingSettingsHolderProvider;
    public final javax.inject.Provider subscriptionDependenciesProvider;

    /**
     * localStorage only feeds networkState, authService feeds the auth, session and subscription
     * bindings, and userService feeds the consent, user and Firebase bindings. The wrapped objects
     * are built at their first get(), since DoubleCheck calls the factory lazily and then keeps
     * the result.
     */
    public AppComponent(ApplicationModule appModule, StoriumModel localStorage, CalendarItemStyle authService, ScrollHelperFactory userService) {
        this.appModule = appModule;
        coreService = dagger.internal.DoubleCheck.provider(new AppServiceProvider(appModule, 1));
        // Wraps the existing MediatorDefaults.executor provider; readableModelCache casts its
        // result to app.download.ModelCache.
        modelCacheProvider = dagger.internal.DoubleCheck.provider(MediatorDefaults.executor);
        resourcesProvider = dagger.internal.DoubleCheck.provider(new AppServiceProvider(appModule, 2));
        // Local because only prefsChangeObserver needs it; CoreProvider's default branch returns
        // the default SharedPreferences.
        javax.inject.Provider sharedPreferences = dagger.internal.DoubleCheck.provider(new CoreProvider(appModule, 2));
        // NetworkProvider case 1 pairs Resources with SharedPreferences into a
        // PrefsChangeObserver, which CachedSettings and the rating holder later read through.
        prefsChangeObserver = dagger.internal.DoubleCheck.provider(new NetworkProvider(appModule, resourcesProvider, sharedPreferences, 1));
        gsonProvider = new CoreProvider(appModule, 1);
        // NetworkProvider case 3, so settingsStore yields a CachedSettings; that is why
        // getAppSettings can cast it to CachedSettings.
        settingsStore = dagger.internal.DoubleCheck.provider(new NetworkProvider(appModule, prefsChangeObserver, gsonProvider, 3));
        application = dagger.internal.DoubleCheck.provider(new CoreProvider(appModule, 0));
        // ServiceProvider case 1: a GsonFileCache over the application and a Gson from
        // gsonProvider.
        cache = dagger.internal.DoubleCheck.provider(new ServiceProvider(appModule, gsonProvider, 1));
        cacheBound = dagger.internal.DoubleCheck.provider(new SingleFactory(cache, 3));
        // ServiceProvider case 2: an OkHttpClient with the authentication and content server
        // interceptors but no network interceptor. The cache clients, clientService, clientStore,
        // retrofit and webViewCacheProvider all share this one client.
        okHttpClient = dagger.internal.DoubleCheck.provider(new ServiceProvider(appModule, application, 2));
        javax.inject.Provider cacheClient = dagger.internal.DoubleCheck.provider(new TripleFactory(cacheBound, gsonProvider, okHttpClient, 3));
        javax.inject.Provider applicationSettings = dagger.internal.DoubleCheck.provider(new TripleFactory(application, settingsStore, cacheClient, 2));
        // Built from modelCacheProvider and applicationSettings, which in turn needs settingsStore
        // and the cache client, so the first mediaLookup() call also creates the CachedSettings.
        mediaLookup = dagger.internal.DoubleCheck.provider(new ProviderFactory(modelCacheProvider, applicationSettings, 12));
        cacheModule = dagger.internal.DoubleCheck.provider(new ModuleFactory(cache, 1));
        javax.inject.Provider cacheModuleClient = dagger.internal.DoubleCheck.provider(new TripleFactory(cacheModule, gsonProvider, okHttpClient, 1));
        javax.inject.Provider cacheModuleClientBinding = dagger.internal.DoubleCheck.provider(new ModuleFactory(cacheModuleClient, 0));
        sectionContent = dagger.internal.DoubleCheck.provider(new ProviderFactory(modelCacheProvider, cacheModuleClientBinding, 9));
        // clientService and clientStore both wrap okHttpClient with SingleFactory and differ only
        // in the index, so they are two separate singletons.
        clientService = dagger.internal.DoubleCheck.provider(new SingleFactory(okHttpClient, 2));
        clientServiceBinding = dagger.internal.DoubleCheck.provider(new ProviderFactory(application, clientService, 4));
        gsonBinding = dagger.internal.DoubleCheck.provider(new ProviderFactory(application, gsonProvider, 1));
        clientStore = dagger.internal.DoubleCheck.provider(new SingleFactory(okHttpClient, 1));
        // clientStoreState, clientStoreDownloads and clientStoreMedia take the same two providers
        // with indexes 0, 3 and 2. Each feeds one binding: sectionState, templateDownloadStep and
        // clientStoreBinding.
        javax.inject.Provider clientStoreState = dagger.internal.DoubleCheck.provider(new ProviderFactory(clientStore, application, 0));
        // Must exist before sectionGroupIndex, which takes it.
        sectionState = dagger.internal.DoubleCheck.provider(new TripleFactory(modelCacheProvider, gsonBinding, clientStoreState, 5));
        sectionGroupIndex = dagger.internal.DoubleCheck.provider(new TripleFactory(modelCacheProvider, clientServiceBinding, sectionState, 6));
        javax.inject.Provider clientStoreDownloads = dagger.internal.DoubleCheck.provider(new ProviderFactory(clientStore, application, 3));
        templateDownloadStep = dagger.internal.DoubleCheck.provider(new ProviderFactory(modelCacheProvider, clientStoreDownloads, 11));
        javax.inject.Provider clientStoreMedia = dagger.internal.DoubleCheck.provider(new ProviderFactory(clientStore, application, 2));
        clientStoreBinding = dagger.internal.DoubleCheck.provider(new ProviderFactory(modelCacheProvider, clientStoreMedia, 10));
        // The only binding built from localStorage; networkState() casts its result to
        // BillingManager.
        networkState = dagger.internal.DoubleCheck.provider(new IndexedBinding(17, localStorage));
        // The section sources check the connection through their own provider; networkState is the
        // billing that the subscription check takes.
        connectivityState = dagger.internal.DoubleCheck.provider(new SingleFactory(application, 6));
        // All six section sources take the same eleven leading providers and differ in factory
        // class, extra arguments and index; each is its own singleton.
        defaultSectionSource = dagger.internal.DoubleCheck.provider(new SectionSourceFactory(coreService, settingsStore, modelCacheProvider, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                connectivityState, 0));
        alternateSectionSource = dagger.internal.DoubleCheck.provider(new SectionSourceFactory(coreService, settingsStore, modelCacheProvider, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                connectivityState, 2));
        cachedSectionSource = dagger.internal.DoubleCheck.provider(new SectionFactory(coreService, settingsStore, modelCacheProvider, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                connectivityState, cacheModule, 0));
        mediaSectionSource = dagger.internal.DoubleCheck.provider(new IssueSyncerFactory(coreService, settingsStore, modelCacheProvider, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                connectivityState, cacheModule, application));
        fallbackSectionSource = dagger.internal.DoubleCheck.provider(new SectionSourceFactory(coreService, settingsStore, modelCacheProvider, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                connectivityState, 1));
        applicationSectionSource = dagger.internal.DoubleCheck.provider(new SectionFactory(coreService, settingsStore, modelCacheProvider, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                connectivityState, application, 2));
        // Takes all six sources, so it must follow them; activityTrackerProvider in turn wraps it.
        contentMediatorProvider = dagger.internal.DoubleCheck.provider(new SectionFactory(coreService, modelCacheProvider, defaultSectionSource,
                alternateSectionSource, cachedSectionSource, mediaSectionSource, fallbackSectionSource,
                applicationSectionSource, clientService, sectionGroupIndex, settingsStore, application, 1));
        activityTrackerProvider = dagger.internal.DoubleCheck.provider(new SingleFactory(contentMediatorProvider, 5));
        // Shared by the consent, user, splash and settings bindings below.
        sharedDependency = dagger.internal.DoubleCheck.provider(new AppServiceProvider(appModule, 0));
        applicationHolder = dagger.internal.DoubleCheck.provider(new ServiceProvider(appModule, application, 0));
        // NetworkProvider case 0: the same interceptors and timeouts as okHttpClient, plus a
        // HolderNetworkInterceptor over applicationHolder. Only authSession and the
        // NewstickerManager injection use it.
        trackedOkHttpClient = dagger.internal.DoubleCheck.provider(new NetworkProvider(appModule, application, applicationHolder, 0));
        authHook = dagger.internal.DoubleCheck.provider(new IndexedHook(27, authService));
        authSession = dagger.internal.DoubleCheck.provider(new s_2(authService, sharedDependency, trackedOkHttpClient, authHook, 20));
        // Comes before userConsent, which takes it.
        cmpConfigProvider = dagger.internal.DoubleCheck.provider(new SessionAndConsentFactory(userService, sharedDependency, coreService, 1));
        userConsent = dagger.internal.DoubleCheck.provider(new SessionAndConsentFactory(userService, application, cmpConfigProvider, 0));
        pendingUserBinding = new ModuleFactory(3);
        userLink = dagger.internal.DoubleCheck.provider(new IndexedLink(28, userService, sharedDependency));
        appsFlyerServiceProvider = new ModuleFactory(3);
        splashDependencies = dagger.internal.DoubleCheck.provider(new SplashDependencyProvider(sharedDependency, coreService, pendingUserBinding,
                userConsent, userLink, appsFlyerServiceProvider, 1));
        // Needs splashDependencies, which already holds the empty placeholders. The bindings that
        // fill those placeholders need this manager, so the manager is built between the two
        // steps.
        epaperSessionManager = dagger.internal.DoubleCheck.provider(new E1_2(authService, authSession, coreService, userConsent, application,
                authHook, splashDependencies, 3));
        // The two placeholder factories can only be completed once the session manager exists.
        ModuleFactory pendingBinding = pendingUserBinding;
        // Because the wrapper defers, the placeholder only has to be filled before its first
        // get(), not before it is passed on.
        javax.inject.Provider userBinding = dagger.internal.DoubleCheck.provider(new s_2(userService, sharedDependency, epaperSessionManager, cmpConfigProvider, 12));
        // A provider that is already set throws IllegalStateException, so each placeholder is
        // filled exactly once.
        if (pendingBinding.provider != null) {
            throw new IllegalStateException();
        }
        pendingBinding.provider = userBinding;
        ModuleFactory pendingStore = appsFlyerServiceProvider;
        // Takes pendingUserBinding itself, which by now holds userBinding.
        javax.inject.Provider userStore = dagger.internal.DoubleCheck.provider(new QuintFactory(userService, sharedDependency, prefsChangeObserver,
                pendingUserBinding, cmpConfigProvider, 6));
        if (pendingStore.provider != null) {
            throw new IllegalStateException();
        }
        pendingStore.provider = userStore;
        // The three Firebase bindings depend only on userService.
        firebaseAnalyticsServiceProvider = dagger.internal.DoubleCheck.provider(new SessionFactory(userService, 0));
        firebaseCrashlyticsServiceProvider = dagger.internal.DoubleCheck.provider(new UserDataFactory(userService));
        firebaseMessagingServiceProvider = dagger.internal.DoubleCheck.provider(new SessionFactory(userService, 1));
        // Feeds retrofit, which NetworkProvider's default branch builds over okHttpClient with an
        // XML converter and an RxJava2 call adapter. ServiceProvider's default branch then creates
        // WeatherApi from it.
        baseUrl = dagger.internal.DoubleCheck.provider(new AppServiceProvider(appModule, 3));
        retrofit = dagger.internal.DoubleCheck.provider(new NetworkProvider(appModule, okHttpClient, baseUrl, 4));
        apiService = dagger.internal.DoubleCheck.provider(new ServiceProvider(appModule, retrofit, 4));
        webViewCacheProvider = dagger.internal.DoubleCheck.provider(new TripleFactory(mediaLookup, application, okHttpClient, 7));
        // Subscription info is left unwrapped, so each support mail lookup asks the session
        // manager again.
        subscriptionInfo = new SingleFactory(epaperSessionManager, 4);
        // NetworkProvider case 2 builds a SupportMail from the Context and the SubscriptionInfo.
        supportMailProvider = dagger.internal.DoubleCheck.provider(new NetworkProvider(appModule, application, subscriptionInfo, 2));
        settingsBinding = dagger.internal.DoubleCheck.provider(new ProviderFactory(sharedDependency, settingsStore, 8));
        dependencyModule = dagger.internal.DoubleCheck.provider(new ModuleFactory(sharedDependency, 2));
        settingsFactory = new ProviderFactory(sharedDependency, settingsStore, 6);
        executorBinding = new ProviderFactory(sharedDependency, modelCacheProvider, 7);
        executorFactory = new ProviderFactory(sharedDependency, modelCacheProvider, 5);
        cacheModuleBinding = new TripleFactory(sharedDependency, cacheModule, modelCacheProvider, 4);
        // PreferenceFactory receives its ten providers by field assignment; all are set here
        // before it is wrapped, so its first get() sees them.
        PreferenceFactory preferences = new PreferenceFactory();
        preferences.sharedDependency = sharedDependency;
        preferences.executor = modelCacheProvider;
        preferences.coreService = coreService;
        preferences.settingsStore = settingsStore;
        preferences.settingsBinding = settingsBinding;
        preferences.dependencyModule = dependencyModule;
        preferences.settingsFactory = settingsFactory;
        preferences.executorBinding = executorBinding;
        preferences.executorFactory = executorFactory;
        preferences.cacheModuleBinding = cacheModuleBinding;
        jobRegistryProvider = dagger.internal.DoubleCheck.provider(preferences);
        // ServiceProvider case 3; because it is wrapped, the rating version check and its writes
        // run at most once per graph.
        ratingSettingsHolderProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(appModule, prefsChangeObserver, 3));
        // Takes networkState alongside the session manager, mediaLookup and sectionContent.
        subscriptionDependenciesProvider = dagger.internal.DoubleCheck.provider(new QuintFactory(authService, epaperSessionManager, networkState, mediaLookup,
                sectionContent, 11));
    }

    /**
     * The first call builds sectionState's whole chain, from gsonBinding and clientStoreState down
     * to okHttpClient.
     */
    public final SectionState sectionState() {
        return (SectionState) sectionState.get();
    }

    public final AnalyticsTracker coreService() {
        return (AnalyticsTracker) coreService.get();
    }

    public final IssueFetcher sectionContent() {
        return (IssueFetcher) sectionContent.get();
    }

    public final BillingManager networkState() {
        return (BillingManager) networkState.get();
    }

    public final TemplateDownloadStep templateDownloadStep() {
        return (TemplateDownloadStep) templateDownloadStep.get();
    }

    public final MediaLookup mediaLookup() {
        return (MediaLookup) mediaLookup.get();
    }

    public final SectionGroupIndex sectionGroupIndex() {
        return (SectionGroupIndex) sectionGroupIndex.get();
    }

    public final SettingsStore settingsStore() {
        return (SettingsStore) settingsStore.get();
    }

    public final EpaperSessionManager epaperSessionManager() {
        return (EpaperSessionManager) epaperSessionManager.get();
    }

    /**
     * Same provider as coreService(), so getPageStore, getCacheStore and coreService return one
     * instance.
     */
    public final AnalyticsTracker getPageStore() {
        return (AnalyticsTracker) coreService.get();
    }

    public final AnalyticsTracker getCacheStore() {
        return (AnalyticsTracker) coreService.get();
    }

    /**
     * Same CachedSettings as settingsStore() and getAppSettings(), typed as SettingsStore.
     */
    public final SettingsStore getHttpService() {
        return (SettingsStore) settingsStore.get();
    }

    public final EpaperSessionManager getMediaStore() {
        return (EpaperSessionManager) epaperSessionManager.get();
    }

    /**
     * The cast holds because settingsStore is built by NetworkProvider case 3, which returns a
     * CachedSettings.
     */
    public final CachedSettings getAppSettings() {
        return (CachedSettings) settingsStore.get();
    }

    @Override
    public void inject(final de.minetor.hd.feature.newsticker.NewstickerManager manager) {
        // Gets the tracked client, not okHttpClient, so the manager's requests pass through the
        // HolderNetworkInterceptor.
        manager.okHttpClient = (okhttp3.OkHttpClient) trackedOkHttpClient.get();
    }

    /** The readable dialogs' bindings, made on the first readable dialog: no path of the program's own asks for them. */
    public javax.inject.Provider readableEventBus, readableConsent, readableNetworkStatus;

    @Override
    public void inject(final de.minetor.hd.common.ui.LegalDialog dialog) {
        // readableEventBus doubles as the flag for all three providers, which are only assigned
        // together in this block.
        if (readableEventBus == null) {
            // Read once and captured by both lambdas below.
            final android.content.Context context = (android.content.Context) application.get();
            readableEventBus = dagger.internal.DoubleCheck.provider(de.minetor.hd.ApplicationModule_ProvideEventBusImplFactory.create(appModule));
            readableNetworkStatus = dagger.internal.DoubleCheck.provider(() -> new de.minetor.hd.common.network.NetworkModule(context).provideNetworkStatus());
            // Needs readableEventBus to be assigned already, since the lambda reads it when the
            // consent object is first built.
            readableConsent = dagger.internal.DoubleCheck.provider(() -> new de.minetor.hd.feature.gdpr.SourcePointCMP(context,
                    appModule.providePersistentData((android.content.res.Resources) resourcesProvider.get(), appModule.provideSharedPreferences()),
                    (de.minetor.hd.common.events.EventBusImpl) readableEventBus.get()));
        }
        // Each injection gets its own ModelCache copy from readableModelCache.
        de.minetor.hd.common.ui.LegalDialog_MembersInjector.injectModelCache(dialog, readableModelCache());
        de.minetor.hd.common.ui.LegalDialog_MembersInjector.injectEventBus(dialog, (de.minetor.hd.common.events.EventBusImpl) readableEventBus.get());
        de.minetor.hd.common.ui.LegalDialog_MembersInjector.injectConsentManagementPlatform(dialog,
                (de.minetor.hd.feature.gdpr.ConsentManagementPlatform) readableConsent.get());
        de.minetor.hd.common.ui.LegalDialog_MembersInjector.injectNetworkStatus(dialog, (de.minetor.hd.common.network.NetworkStatus) readableNetworkStatus.get());
    }

    @Override
    public void inject(final de.minetor.hd.common.ui.HelpDialog dialog) {
        // HelpDialog needs only the model cache, so it never creates the three lazy providers.
        de.minetor.hd.common.ui.HelpDialog_MembersInjector.injectModelCache(dialog, readableModelCache());
    }

    /** A readable model cache holding the issue that the program's cache holds (its root carries the legal archive). */
    public de.minetor.hd.model.ModelCache readableModelCache() {
        // The first get() creates the app.download.ModelCache. Its four fields are passed to init
        // on a new readable cache, so each call returns a new object.
        final app.download.ModelCache cache = (app.download.ModelCache) modelCacheProvider.get();
        final de.minetor.hd.model.ModelCache readable = new de.minetor.hd.model.ModelCache();
        readable.init(cache.root, cache.publication, cache.issueInfo, cache.issue);
        return readable;
    }
}
