/*
 * Fills the three injected public fields of an existing MediaImageServer. injectMembers pulls one
 * value from each provider and passes it to the matching static setter. The factory also calls
 * these static setters directly, so both paths assign the same fields in the same order: model
 * manager, context, HTTP client.
 */
package de.minetor.hd.webview;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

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
public final class MediaImageServer_MembersInjector implements MembersInjector<MediaImageServer> {
    // Providers are read only inside injectMembers, once per call, so each injection can receive a
    // new value if the provider returns one.
    public final Provider<RootModelManager> rootModelManagerProvider;

    public final Provider<Context> contextProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public MediaImageServer_MembersInjector(Provider<RootModelManager> rootModelManagerProvider,
            Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.rootModelManagerProvider = rootModelManagerProvider;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static MembersInjector<MediaImageServer> create(
            Provider<RootModelManager> rootModelManagerProvider,
            Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new MediaImageServer_MembersInjector(rootModelManagerProvider, contextProvider, okHttpClientProvider);
    }

    @Override
    public void injectMembers(MediaImageServer instance) {
        injectRootModelManager(instance, rootModelManagerProvider.get());
        injectContext(instance, contextProvider.get());
        injectOkHttpClient(instance, okHttpClientProvider.get());
    }

    // The annotation records the fully qualified name of the field this setter writes; the setter
    // itself is a plain assignment with no null check.
    @InjectedFieldSignature("de.minetor.hd.webview.MediaImageServer.rootModelManager")
    public static void injectRootModelManager(MediaImageServer instance, RootModelManager rootModelManager) {
        instance.rootModelManager = rootModelManager;
    }

    @InjectedFieldSignature("de.minetor.hd.webview.MediaImageServer.context")
    public static void injectContext(MediaImageServer instance, Context context) {
        instance.context = context;
    }

    @InjectedFieldSignature("de.minetor.hd.webview.MediaImageServer.okHttpClient")
    public static void injectOkHttpClient(MediaImageServer instance, OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }
}
