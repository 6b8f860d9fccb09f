/*
 * Builds one of five objects by the index given at construction from two providers whose expected
 * types change per branch: a context and a holder, resources and preferences, a context and
 * subscription info, an observer and Gson, or a client and a base URL. A provider paired with the
 * wrong index fails with a ClassCastException at get(). Nothing is cached here; AppComponent wraps
 * each use.
 */
package de.minetor.hd;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import de.minetor.hd.backend.AuthenticationInterceptor;
import de.minetor.hd.backend.Constants;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import network.HolderNetworkInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import org.simpleframework.xml.core.Persister;

import app.cleanup.PrefsChangeObserver;

import app.welt.subscription.SubscriptionInfo;

import support.SupportMail;

public final class NetworkProvider implements dagger.internal.Factory {
    public final int index;
    public final ApplicationModule module;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public NetworkProvider(ApplicationModule module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int index) {
        this.index = index;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                Context context = (Context) firstProvider.get();
                ApplicationHolder holder = (ApplicationHolder) secondProvider.get();
                AuthenticationInterceptor interceptor = new AuthenticationInterceptor();
                // Application interceptors run in the order added, authentication before content
                // server; the HolderNetworkInterceptor, added as a network interceptor, runs after
                // both for each network request.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor)
                        .addInterceptor(new de.minetor.hd.backend.ContentServerInterceptor());
                TimeUnit unit = Constants.TIME_UNIT;
                // Connect, write and read each get 300 in Constants.TIME_UNIT.
                OkHttpClient client = builder.connectTimeout(300L, unit).writeTimeout(300L, unit).readTimeout(300L, unit)
                        .addNetworkInterceptor(new HolderNetworkInterceptor(holder)).build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }
            case 1: {
                Resources resources = (Resources) firstProvider.get();
                SharedPreferences sharedPrefs = (SharedPreferences) secondProvider.get();
                // Holds both so CachedSettings can map resource ids to names and read the stored
                // values.
                return new PrefsChangeObserver(resources, sharedPrefs);
            }
            case 2: {
                Context context = (Context) firstProvider.get();
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) secondProvider.get();
                return new SupportMail(context, subscriptionInfo);
            }
            case 3: {
                PrefsChangeObserver observer = (PrefsChangeObserver) firstProvider.get();
                Gson gson = (Gson) secondProvider.get();
                return new CachedSettings(observer, gson);
            }
            // Every index above 3 lands here; AppComponent passes 4.
            default: {
                OkHttpClient httpClient = (OkHttpClient) firstProvider.get();
                HttpUrl httpUrl = (HttpUrl) secondProvider.get();
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                Persister persister = new Persister();
                SimpleXmlConverterFactory converterFactory = SimpleXmlConverterFactory.create(persister);
                retrofitBuilder.addConverterFactory(converterFactory);
                RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                retrofitBuilder.baseUrl(httpUrl);
                // Fails with "client == null" before handing the client to the builder.
                Objects.requireNonNull(httpClient, "client == null");
                retrofitBuilder.client(httpClient);
                // build() needs the base URL set above.
                return retrofitBuilder.build();
            }
        }
    }
}
