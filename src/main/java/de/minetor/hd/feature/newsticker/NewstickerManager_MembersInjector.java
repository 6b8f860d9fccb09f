/*
 * Sets the okHttpClient and networkStatus fields of an existing NewstickerManager. injectMembers
 * fetches one value from each stored provider and assigns it. NewstickerManager_Factory also calls
 * the two static setters directly, right after constructing a manager.
 */
package de.minetor.hd.feature.newsticker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.common.network.NetworkStatus;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NewstickerManager_MembersInjector implements MembersInjector<NewstickerManager> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public NewstickerManager_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<NewstickerManager> create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new NewstickerManager_MembersInjector(okHttpClientProvider, networkStatusProvider);
  }

  /**
   * Fetches a value from each provider on every call, so injecting the same instance twice
   * replaces both fields.
   */
  @Override
  public void injectMembers(NewstickerManager instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be accessible from this package.
   */
  @InjectedFieldSignature("de.minetor.hd.feature.newsticker.NewstickerManager.okHttpClient")
  public static void injectOkHttpClient(NewstickerManager instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("de.minetor.hd.feature.newsticker.NewstickerManager.networkStatus")
  public static void injectNetworkStatus(NewstickerManager instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
