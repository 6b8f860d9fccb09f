package de.minetor.hd;

import androidx.appcompat.widget.E1_2;

import assembly.QuintFactory;

import auth.AuthService;

import app.archive.ModuleFactory;
import app.archive.ProviderFactory;

import com.google.firebase.messaging.s_2;

import app.download.MediaLookup;
import app.download.MediatorDefaults;
import content.SectionContent;
import content.SectionFactory;
import app.download.SectionGroupIndex;
import content.SectionMediaFactory;
import content.SectionSourceFactory;
import app.download.SectionState;
import app.download.TemplateDownloadStep;

import core.CoreService;

import app.auth.EpaperSessionManager;

import glue.IndexedBinding;

import hooks.IndexedHook;

import links.IndexedLink;

import network.NetworkState;

import prefs.PreferenceFactory;

import app.analytics.SessionAndConsentFactory;
import session.SessionFactory;

import app.splash.SplashDependencyProvider;

import storage.LocalStorage;

import user.UserService;

import userdata.UserDataFactory;

import wiring.SingleFactory;
import wiring.TripleFactory;

/**
 * Builds the whole object graph once; almost every binding is wrapped by y6.a_2.a so each get()
 * after the first returns the same instance.
 */
public final class AppComponent implements ApplicationComponent {
    public final AppModule module;
    public final n8.a_2 coreService;
    public final n8.a_2 executor;
    public final n8.a_2 resourcesProvider;
    public final n8.a_2 prefsChangeObserver;
    public final CoreProvider gsonProvider;
    public final n8.a_2 settingsStore;
    public final n8.a_2 application;
    public final n8.a_2 cache;
    public final n8.a_2 cacheBound;
    public final n8.a_2 okHttpClient;
    public final n8.a_2 mediaLookup;
    public final n8.a_2 cacheModule;
    public final n8.a_2 sectionContent;
    public final n8.a_2 clientService;
    public final n8.a_2 clientServiceBinding;
    public final n8.a_2 gsonBinding;
    public final n8.a_2 clientStore;
    public final n8.a_2 sectionState;
    public final n8.a_2 sectionGroupIndex;
    public final n8.a_2 templateDownloadStep;
    public final n8.a_2 clientStoreBinding;
    public final n8.a_2 networkState;
    public final n8.a_2 defaultSectionSource;
    public final n8.a_2 alternateSectionSource;
    public final n8.a_2 cachedSectionSource;
    public final n8.a_2 mediaSectionSource;
    public final n8.a_2 fallbackSectionSource;
    public final n8.a_2 applicationSectionSource;
    public final n8.a_2 sectionAggregator;
    public final n8.a_2 sectionAggregatorBinding;
    public final n8.a_2 sharedDependency;
    public final n8.a_2 applicationHolder;
    public final n8.a_2 trackedOkHttpClient;
    public final n8.a_2 authHook;
    public final n8.a_2 authSession;
    public final n8.a_2 userSession;
    public final n8.a_2 userConsent;
    public final ModuleFactory pendingUserBinding;
    public final n8.a_2 userLink;
    public final ModuleFactory pendingUserStore;
    public final n8.a_2 splashDependencies;
    public final n8.a_2 epaperSessionManager;
    public final n8.a_2 sessionFactory;
    public final n8.a_2 userData;
    public final n8.a_2 alternateSessionFactory;
    public final n8.a_2 baseUrl;
    public final n8.a_2 retrofit;
    public final n8.a_2 apiService;
    public final n8.a_2 mediaLookupBinding;
    public final SingleFactory subscriptionInfo;
    public final n8.a_2 issueService;
    public final n8.a_2 settingsBinding;
    public final n8.a_2 dependencyModule;
    public final ProviderFactory settingsFactory;
    public final ProviderFactory executorBinding;
    public final ProviderFactory executorFactory;
    public final TripleFactory cacheModuleBinding;
    public final n8.a_2 preferenceFactory;
    public final n8.a_2 ratingSettingsHolder;
    public final n8.a_2 authBinding;

    public AppComponent(AppModule appModule, LocalStorage localStorage, AuthService authService, UserService userService) {
        module = appModule;
        // Order matters: each provider may only reference providers created above it, apart from
        // the two placeholder factories filled in later.
        coreService = y6.a_2.a(new ModuleProvider(appModule, 1));
        executor = y6.a_2.a(MediatorDefaults.executor);
        resourcesProvider = y6.a_2.a(new ModuleProvider(appModule, 2));
        n8.a_2 sharedPreferences = y6.a_2.a(new CoreProvider(appModule, 2));
        prefsChangeObserver = y6.a_2.a(new NetworkProvider(appModule, resourcesProvider, sharedPreferences, 1));
        // gsonProvider is left unwrapped, so each consumer that resolves it gets a new Gson
        // instance.
        gsonProvider = new CoreProvider(appModule, 1);
        settingsStore = y6.a_2.a(new NetworkProvider(appModule, prefsChangeObserver, gsonProvider, 3));
        application = y6.a_2.a(new CoreProvider(appModule, 0));
        // The cache gets the Gson provider here, while the ServiceProvider reaches the application
        // through the module.
        cache = y6.a_2.a(new ServiceProvider(appModule, gsonProvider, 1));
        cacheBound = y6.a_2.a(new SingleFactory(cache, 3));
        // This is the plain client without the holder network interceptor; most content, download
        // and Retrofit paths use it.
        okHttpClient = y6.a_2.a(new ServiceProvider(appModule, application, 2));
        n8.a_2 cacheClient = y6.a_2.a(new TripleFactory(cacheBound, gsonProvider, okHttpClient, 3));
        n8.a_2 applicationSettings = y6.a_2.a(new TripleFactory(application, settingsStore, cacheClient, 2));
        mediaLookup = y6.a_2.a(new ProviderFactory(executor, applicationSettings, 12));
        cacheModule = y6.a_2.a(new ModuleFactory(cache, 1));
        n8.a_2 cacheModuleClient = y6.a_2.a(new TripleFactory(cacheModule, gsonProvider, okHttpClient, 1));
        n8.a_2 cacheModuleClientBinding = y6.a_2.a(new ModuleFactory(cacheModuleClient, 0));
        sectionContent = y6.a_2.a(new ProviderFactory(executor, cacheModuleClientBinding, 9));
        clientService = y6.a_2.a(new SingleFactory(okHttpClient, 2));
        clientServiceBinding = y6.a_2.a(new ProviderFactory(application, clientService, 4));
        gsonBinding = y6.a_2.a(new ProviderFactory(application, gsonProvider, 1));
        clientStore = y6.a_2.a(new SingleFactory(okHttpClient, 1));
        n8.a_2 clientStoreState = y6.a_2.a(new ProviderFactory(clientStore, application, 0));
        sectionState = y6.a_2.a(new TripleFactory(executor, gsonBinding, clientStoreState, 5));
        sectionGroupIndex = y6.a_2.a(new TripleFactory(executor, clientServiceBinding, sectionState, 6));
        n8.a_2 clientStoreDownloads = y6.a_2.a(new ProviderFactory(clientStore, application, 3));
        templateDownloadStep = y6.a_2.a(new ProviderFactory(executor, clientStoreDownloads, 11));
        n8.a_2 clientStoreMedia = y6.a_2.a(new ProviderFactory(clientStore, application, 2));
        clientStoreBinding = y6.a_2.a(new ProviderFactory(executor, clientStoreMedia, 10));
        networkState = y6.a_2.a(new IndexedBinding(17, localStorage));
        // The section sources share the same eleven dependencies and differ only in their factory
        // class and trailing index, so a new dependency must be added to each one consistently.
        defaultSectionSource = y6.a_2.a(new SectionSourceFactory(coreService, settingsStore, executor, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                networkState, 0));
        alternateSectionSource = y6.a_2.a(new SectionSourceFactory(coreService, settingsStore, executor, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                networkState, 2));
        cachedSectionSource = y6.a_2.a(new SectionFactory(coreService, settingsStore, executor, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                networkState, cacheModule, 0));
        mediaSectionSource = y6.a_2.a(new SectionMediaFactory(coreService, settingsStore, executor, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                networkState, cacheModule, application));
        fallbackSectionSource = y6.a_2.a(new SectionSourceFactory(coreService, settingsStore, executor, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                networkState, 1));
        applicationSectionSource = y6.a_2.a(new SectionFactory(coreService, settingsStore, executor, mediaLookup,
                sectionContent, sectionGroupIndex, clientService, templateDownloadStep, sectionState, clientStoreBinding,
                networkState, application, 2));
        // The aggregator depends on all six section sources, so it has to be built after every one
        // of them.
        sectionAggregator = y6.a_2.a(new SectionFactory(coreService, executor, defaultSectionSource,
                alternateSectionSource, cachedSectionSource, mediaSectionSource, fallbackSectionSource,
                applicationSectionSource, clientService, sectionGroupIndex, settingsStore, application, 1));
        sectionAggregatorBinding = y6.a_2.a(new SingleFactory(sectionAggregator, 5));
        sharedDependency = y6.a_2.a(new ModuleProvider(appModule, 0));
        applicationHolder = y6.a_2.a(new ServiceProvider(appModule, application, 0));
        // The tracked client is a separate instance from okHttpClient, so the two keep separate
        // settings and connection state.
        trackedOkHttpClient = y6.a_2.a(new NetworkProvider(appModule, application, applicationHolder, 0));
        authHook = y6.a_2.a(new IndexedHook(27, authService));
        authSession = y6.a_2.a(new s_2(authService, sharedDependency, trackedOkHttpClient, authHook, 20));
        userSession = y6.a_2.a(new SessionAndConsentFactory(userService, sharedDependency, coreService, 1));
        userConsent = y6.a_2.a(new SessionAndConsentFactory(userService, application, userSession, 0));
        // These two factories start empty because the splash and session graph needs them before
        // their real delegates can exist.
        pendingUserBinding = new ModuleFactory(3);
        userLink = y6.a_2.a(new IndexedLink(28, userService, sharedDependency));
        pendingUserStore = new ModuleFactory(3);
        splashDependencies = y6.a_2.a(new SplashDependencyProvider(sharedDependency, coreService, pendingUserBinding,
                userConsent, userLink, pendingUserStore, 1));
        epaperSessionManager = y6.a_2.a(new E1_2(authService, authSession, coreService, userConsent, application,
                authHook, splashDependencies, 3));
        // The two placeholder factories can only be completed once the session manager exists.
        ModuleFactory pendingBinding = pendingUserBinding;
        n8.a_2 userBinding = y6.a_2.a(new s_2(userService, sharedDependency, epaperSessionManager, userSession, 12));
        if (pendingBinding.delegate != null) {
            throw new IllegalStateException();
        }
        pendingBinding.delegate = userBinding;
        ModuleFactory pendingStore = pendingUserStore;
        // The user store takes the now-filled user binding placeholder as one of its inputs.
        n8.a_2 userStore = y6.a_2.a(new QuintFactory(userService, sharedDependency, prefsChangeObserver,
                pendingUserBinding, userSession, 6));
        if (pendingStore.delegate != null) {
            throw new IllegalStateException();
        }
        pendingStore.delegate = userStore;
        sessionFactory = y6.a_2.a(new SessionFactory(userService, 0));
        userData = y6.a_2.a(new UserDataFactory(userService));
        alternateSessionFactory = y6.a_2.a(new SessionFactory(userService, 1));
        baseUrl = y6.a_2.a(new ModuleProvider(appModule, 3));
        // Retrofit uses the plain client and the module's base URL, and the API service below is
        // created from that Retrofit.
        retrofit = y6.a_2.a(new NetworkProvider(appModule, okHttpClient, baseUrl, 4));
        apiService = y6.a_2.a(new ServiceProvider(appModule, retrofit, 4));
        mediaLookupBinding = y6.a_2.a(new TripleFactory(mediaLookup, application, okHttpClient, 7));
        // Subscription info is left unwrapped, so each issue service lookup asks the session
        // manager again.
        subscriptionInfo = new SingleFactory(epaperSessionManager, 4);
        issueService = y6.a_2.a(new NetworkProvider(appModule, application, subscriptionInfo, 2));
        settingsBinding = y6.a_2.a(new ProviderFactory(sharedDependency, settingsStore, 8));
        dependencyModule = y6.a_2.a(new ModuleFactory(sharedDependency, 2));
        settingsFactory = new ProviderFactory(sharedDependency, settingsStore, 6);
        executorBinding = new ProviderFactory(sharedDependency, executor, 7);
        executorFactory = new ProviderFactory(sharedDependency, executor, 5);
        cacheModuleBinding = new TripleFactory(sharedDependency, cacheModule, executor, 4);
        // The preference factory is filled by fields instead of a constructor; all ten must be set
        // before it is wrapped and first used.
        PreferenceFactory preferences = new PreferenceFactory();
        preferences.sharedDependency = sharedDependency;
        preferences.executor = executor;
        preferences.coreService = coreService;
        preferences.settingsStore = settingsStore;
        preferences.settingsBinding = settingsBinding;
        preferences.dependencyModule = dependencyModule;
        preferences.settingsFactory = settingsFactory;
        preferences.executorBinding = executorBinding;
        preferences.executorFactory = executorFactory;
        preferences.cacheModuleBinding = cacheModuleBinding;
        preferenceFactory = y6.a_2.a(preferences);
        // The rating reset in ServiceProvider runs only when this holder is first resolved, not
        // when the component is built.
        ratingSettingsHolder = y6.a_2.a(new ServiceProvider(appModule, prefsChangeObserver, 3));
        authBinding = y6.a_2.a(new QuintFactory(authService, epaperSessionManager, networkState, mediaLookup,
                sectionContent, 11));
    }

    /**
     * Each accessor returns the shared instance from the wrapped provider and casts it to the
     * public type.
     */
    public final SectionState sectionState() {
        return (SectionState) sectionState.get();
    }

    public final CoreService coreService() {
        return (CoreService) coreService.get();
    }

    public final SectionContent sectionContent() {
        return (SectionContent) sectionContent.get();
    }

    public final NetworkState networkState() {
        return (NetworkState) networkState.get();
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
}
