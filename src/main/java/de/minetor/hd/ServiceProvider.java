/*
 * Builds one of five objects from a single provider, chosen by index: an ApplicationHolder, a
 * GsonFileCache, a plain OkHttpClient, a RatingSettingsHolder after a version check, or the
 * WeatherApi from a Retrofit. No result is cached here; AppComponent wraps each use.
 */
package de.minetor.hd;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.GsonFileCache;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import de.minetor.hd.backend.AuthenticationInterceptor;
import de.minetor.hd.backend.Constants;
import de.minetor.hd.feature.weather.api.WeatherApi;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.cleanup.PrefsChangeObserver;

import app.rating.RatingSettingsHolder;

public final class ServiceProvider implements dagger.internal.Factory {
    public final int index;
    public final ApplicationModule module;
    public final javax.inject.Provider provider;

    public ServiceProvider(ApplicationModule module, javax.inject.Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                Context context = (Context) provider.get();
                return new ApplicationHolder(context);
            }
            case 1: {
                Gson gson = (Gson) provider.get();
                // Takes the application from the module directly; only the Gson comes from the
                // provider.
                return new GsonFileCache(module.application, gson);
            }
            case 2: {
                Context context = (Context) provider.get();
                AuthenticationInterceptor interceptor = new AuthenticationInterceptor();
                // Same interceptors as NetworkProvider case 0, but no network interceptor.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor)
                        .addInterceptor(new de.minetor.hd.backend.ContentServerInterceptor());
                TimeUnit unit = Constants.TIME_UNIT;
                // All three timeouts are 300 in Constants.TIME_UNIT, so a slow connect, write or read
                // each gets the full span separately.
                OkHttpClient client = builder.connectTimeout(300L, unit).writeTimeout(300L, unit).readTimeout(300L, unit)
                        .build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }
            case 3: {
                PrefsChangeObserver settings = (PrefsChangeObserver) provider.get();
                RatingSettingsHolder ratingSettingsHolder = new RatingSettingsHolder(settings);
                // A newer app version restarts the rating period.
                if (settings.preferences.getInt("RATING_VERSION_CODE_OF_LAST_APP", 0) < 60623020) {
                    SharedPreferences preferences = settings.preferences;
                    // Three separate edit().apply() calls, each an independent asynchronous
                    // commit.
                    preferences.edit().putInt("RATING_VERSION_CODE_OF_LAST_APP", 60623020).apply();
                    long time = new Date().getTime();
                    preferences.edit().putLong("RATING_APP_INSTALLATION_DATESTAMP", time).apply();
                    settings.preferences.edit().putBoolean("RATING_USER_HAS_RATED", false).apply();
                }
                return ratingSettingsHolder;
            }
            // Every index above 3 lands here; AppComponent passes 4, and retrofit.create returns a
            // proxy implementing WeatherApi.
            default: {
                Retrofit retrofit = (Retrofit) provider.get();
                WeatherApi apiService = retrofit.create(WeatherApi.class);
                Preconditions.checkNotNullFromProvides(apiService);
                return apiService;
            }
        }
    }
}
