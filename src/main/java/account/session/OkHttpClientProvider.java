/*
 * Builds a SessionClient on demand: it creates a disk cache in the app cache directory, takes a
 * fresh OkHttpClient.Builder from the supplied factory, adds the cache and the cookie jar, and
 * wraps the built client together with the config and Json serializer.
 */
package account.session;

import android.content.Context;

import app.auth.ClientBuilderSupplier;

import net.session.SessionClient;

import app.auth2.Config;

import app.cookies.LazyPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider extends Lambda implements Function0 
{
    public final Context context;
    public final Function0 clientBuilderFactory;
    public final LazyPresenter cookieJar;
    public final Config tokenStore;
    public final kotlinx.serialization.json.Json serializer;

    public OkHttpClientProvider(Context context, ClientBuilderSupplier clientBuilderFactory, LazyPresenter cookieJar, Config tokenStore, kotlinx.serialization.json.Json serializer) 
    {
        super(0);

        this.context = context;
        this.clientBuilderFactory = clientBuilderFactory;
        this.cookieJar = cookieJar;
        this.tokenStore = tokenStore;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke()
    {
        // 5 * 1024 * 1024 = 5,242,880 bytes, the most the cache keeps on disk.
        long maxSize = 5 * 1024 * 1024;
        Cache cache = new Cache(new File(this.context.getCacheDir(), "whoami_okhttp_cache"), maxSize);
        // The factory must return an OkHttpClient.Builder, or the cast throws.
        OkHttpClient.Builder builder = (OkHttpClient.Builder) this.clientBuilderFactory.invoke();
        OkHttpClient okHttpClient = builder.cache( cache ).cookieJar( this.cookieJar ).build();
        return new SessionClient(this.tokenStore, okHttpClient, this.serializer);
    }
}
