/*
 * Dagger factory for MediaImageServer: each get() calls the no-argument constructor and then fills
 * the three public fields through the members injector's static setters, taking one value from
 * each provider, so field injection rather than the constructor supplies the dependencies.
 */
package de.minetor.hd.webview;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.model.RootModelManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MediaImageServer_Factory implements Factory<MediaImageServer> {
    public final Provider<RootModelManager> rootModelManagerProvider;

    public final Provider<Context> contextProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public MediaImageServer_Factory(Provider<RootModelManager> rootModelManagerProvider,
            Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.rootModelManagerProvider = rootModelManagerProvider;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public MediaImageServer get() {
        // The object has null dependencies until the three setters below run; returning earlier
        // would hand out an unusable server.
        MediaImageServer instance = newInstance();
        MediaImageServer_MembersInjector.injectRootModelManager(instance, rootModelManagerProvider.get());
        MediaImageServer_MembersInjector.injectContext(instance, contextProvider.get());
        MediaImageServer_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
        return instance;
    }

    public static MediaImageServer_Factory create(Provider<RootModelManager> rootModelManagerProvider,
            Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new MediaImageServer_Factory(rootModelManagerProvider, contextProvider, okHttpClientProvider);
    }

    // Builds a bare instance with no fields set; callers must inject the fields themselves.
    public static MediaImageServer newInstance() {
        return new MediaImageServer();
    }
}
