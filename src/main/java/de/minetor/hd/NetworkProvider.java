package de.minetor.hd;

import R9.X_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import http.Timeouts;

import issues.IssueService;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import network.HolderNetworkInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.simpleframework.xml.core.Persister;

import app.cleanup.PrefsChangeObserver;

import subscription.SubscriptionInfo;

/**
 * Combines two upstream providers by index; each case casts them to fixed types, so the pairing in
 * AppComponent must match.
 */
public final class NetworkProvider implements dagger.internal.Factory {
    public final int index;
    public final AppModule module;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public NetworkProvider(AppModule module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int index) {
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
                ContextInterceptor interceptor = new ContextInterceptor(context);
                OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor);
                TimeUnit unit = Timeouts.UNIT;
                // Unlike the plain client, this one adds a network interceptor that sees the real
                // requests after redirects, with access to the application holder.
                OkHttpClient client = builder.connectTimeout(300L, unit).writeTimeout(300L, unit).readTimeout(300L, unit)
                        .addNetworkInterceptor(new HolderNetworkInterceptor(holder)).build();
                H9.a_2.m(client);
                return client;
            }
            case 1: {
                Resources resources = (Resources) firstProvider.get();
                SharedPreferences sharedPrefs = (SharedPreferences) secondProvider.get();
                // Preferences are read through resource-string keys, which is why Resources and
                // SharedPreferences are bound together.
                return new PrefsChangeObserver(resources, sharedPrefs);
            }
            case 2: {
                Context context = (Context) firstProvider.get();
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) secondProvider.get();
                return new IssueService(context, subscriptionInfo);
            }
            case 3: {
                PrefsChangeObserver observer = (PrefsChangeObserver) firstProvider.get();
                Gson gson = (Gson) secondProvider.get();
                return new CachedSettings(observer, gson);
            }
            default: {
                OkHttpClient httpClient = (OkHttpClient) firstProvider.get();
                HttpUrl httpUrl = (HttpUrl) secondProvider.get();
                X_2 retrofitBuilder = new X_2();
                Persister persister = new Persister();
                T9.a_2 converterFactory = new T9.a_2(1, persister);
                // Responses are converted with the XML Persister, and the call adapter is added
                // separately from converters.
                retrofitBuilder.d.add(converterFactory);
                S9.g_2 callAdapterFactory = new S9.g_2(0);
                retrofitBuilder.e.add(callAdapterFactory);
                // The base URL must be set before build(), and a null client is rejected with
                // "client == null" instead of failing later.
                retrofitBuilder.a(httpUrl);
                Objects.requireNonNull(httpClient, "client == null");
                retrofitBuilder.b = httpClient;
                return retrofitBuilder.b();
            }
        }
    }
}
