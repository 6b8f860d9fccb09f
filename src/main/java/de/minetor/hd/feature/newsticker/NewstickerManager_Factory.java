/*
 * Creates NewstickerManager instances on demand from three providers. Each get call builds a new
 * manager with the supplied context, then sets its HTTP client and network status through
 * NewstickerManager_MembersInjector, so both fields are written after the constructor has
 * finished.
 */
package de.minetor.hd.feature.newsticker;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.common.network.NetworkStatus;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NewstickerManager_Factory implements Factory<NewstickerManager> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public NewstickerManager_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public NewstickerManager get() {
    // The constructor runs first and itself asks the application component to inject the instance;
    // the two assignments below then set okHttpClient and networkStatus to this factory's provider
    // values.
    NewstickerManager instance = newInstance(contextProvider.get());
    NewstickerManager_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    NewstickerManager_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    return instance;
  }

  public static NewstickerManager_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new NewstickerManager_Factory(contextProvider, okHttpClientProvider, networkStatusProvider);
  }

  public static NewstickerManager newInstance(Context context) {
    return new NewstickerManager(context);
  }
}
