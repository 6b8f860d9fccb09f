/*
 * Dagger module around the application instance that builds the app's shared services: context,
 * resources, preferences, Gson, file cache, event bus, HTTP client, persistent data, session,
 * rating and support mail services, and the weather API chain. Several providers delegate to the
 * numbered factories CoreProvider, AppServiceProvider, NetworkProvider and ServiceProvider, so
 * their results match what those factories give the rest of the graph. Inputs arrive as
 * parameters, for example the interceptor into the OkHttpClient, the client and endpoint into
 * Retrofit, and Retrofit into WeatherApi.
 */
package de.minetor.hd;

import org.slf4j.LoggerFactory;

public final class ApplicationModule {
    public final ApplicationWeltHD application;

    static {
        LoggerFactory.getLogger(ApplicationModule.class);
    }

    public ApplicationModule(final ApplicationWeltHD application) {
        this.application = application;
    }

    // The provide methods that the readable graph's ApplicationModule_*Factory classes call; each
    // builds what the renamed graph's providers build for the same type.
    public android.content.Context provideContext() {
        return application;
    }

    public android.content.res.Resources provideResources() {
        return application.getResources();
    }

    public android.content.SharedPreferences provideSharedPreferences() {
        // CoreProvider with kind 2 builds the preferences; the result is cast because get returns
        // Object.
        return (android.content.SharedPreferences) new CoreProvider(this, 2).get();
    }

    public com.google.gson.Gson provideGson() {
        return CoreProvider.createGson(this);
    }

    public de.minetor.hd.backend.persister.GsonFileCache provideGsonFileCache(final com.google.gson.Gson gson) {
        return new de.minetor.hd.backend.persister.GsonFileCache(application, gson);
    }

    public de.minetor.hd.common.events.EventBusImpl provideEventBusImpl() {
        return new de.minetor.hd.common.events.EventBusImpl();
    }

    public de.minetor.hd.backend.AuthenticationInterceptor provideAuthenticationInterceptor() {
        return new de.minetor.hd.backend.AuthenticationInterceptor();
    }

    public okhttp3.OkHttpClient provideOkHttpClient(final de.minetor.hd.backend.AuthenticationInterceptor interceptor) {
        final java.util.concurrent.TimeUnit unit = de.minetor.hd.backend.Constants.TIME_UNIT;
        // The two interceptors run in the order added, authentication first, and all three
        // timeouts are 300 in the unit Constants.TIME_UNIT defines.
        return new okhttp3.OkHttpClient.Builder().addInterceptor(interceptor)
                .addInterceptor(new de.minetor.hd.backend.ContentServerInterceptor())
                .connectTimeout(300L, unit).writeTimeout(300L, unit).readTimeout(300L, unit).build();
    }

    public de.minetor.hd.common.persistence.PersistentData providePersistentData(final android.content.res.Resources resources,
            final android.content.SharedPreferences sharedPreferences) {
        return new de.minetor.hd.common.persistence.PersistentData(resources, sharedPreferences);
    }

    public UserSession provideUserSession(final de.minetor.hd.common.persistence.PersistentData persistentData,
            final com.google.gson.Gson gson) {
        return new UserSessionImpl(persistentData, gson);
    }

    /** Rating times kept in the persistent data; like the renamed graph's rating holder, the first provide restarts the period after an update. */
    public de.minetor.hd.feature.rating.RatingService provideRatingService(final de.minetor.hd.common.persistence.PersistentData data) {
        final de.minetor.hd.feature.rating.RatingService ratingService = new de.minetor.hd.feature.rating.RatingService(data);
        // init runs on each provide, before any consumer receives the service.
        ratingService.init();
        return ratingService;
    }

    public de.minetor.hd.feature.email.SupportMailService provideSupportMail(final android.content.Context context,
            final de.minetor.hd.subscription.WeltSubscriptionService weltSubscriptionService) {
        return new de.minetor.hd.feature.email.SupportMailService(context, weltSubscriptionService);
    }

    /** The weather feed's endpoint, its Retrofit and API: the same that AppServiceProvider, NetworkProvider and ServiceProvider build. */
    public okhttp3.HttpUrl provideWeatherEndpoint() {
        // Kind 3 falls to AppServiceProvider's default branch, which parses the fixed weather base
        // URL.
        return (okhttp3.HttpUrl) new AppServiceProvider(this, 3).get();
    }

    public retrofit2.Retrofit provideWeatherAdapterBuilder(final okhttp3.OkHttpClient client, final okhttp3.HttpUrl url) {
        // The given client and URL are wrapped in lambdas that return them on each call, so
        // NetworkProvider works with exactly these instances.
        return (retrofit2.Retrofit) new NetworkProvider(this, () -> client, () -> url, 4).get();
    }

    public de.minetor.hd.feature.weather.api.WeatherApi provideWeatherApi(final retrofit2.Retrofit retrofit) {
        // The given Retrofit reaches ServiceProvider the same way, and the Object result is cast
        // to WeatherApi.
        return (de.minetor.hd.feature.weather.api.WeatherApi) new ServiceProvider(this, () -> retrofit, 4).get();
    }
}
