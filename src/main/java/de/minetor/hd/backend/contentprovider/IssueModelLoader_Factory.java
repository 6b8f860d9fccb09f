/*
 * Dagger factory that builds an IssueModelLoader from providers for its issue cache, Gson instance
 * and OkHttp client.
 */
package de.minetor.hd.backend.contentprovider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.persister.IssueCache;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class IssueModelLoader_Factory implements Factory<IssueModelLoader> {
  public final Provider<IssueCache> issueCacheProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public IssueModelLoader_Factory(
      Provider<IssueCache> issueCacheProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.issueCacheProvider = issueCacheProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Pulls one value from each provider, in cache, Gson, client order, and builds a new loader on
   * each call; this order matches the constructor's parameters.
   */
  @Override
  public IssueModelLoader get() {
    return newInstance(issueCacheProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers.
   */
  public static IssueModelLoader_Factory create(Provider<IssueCache> issueCacheProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new IssueModelLoader_Factory(issueCacheProvider, gsonProvider, okHttpClientProvider);
  }

  /**
   * Proxies {@link IssueModelLoader#IssueModelLoader} constructor.
   */
  public static IssueModelLoader newInstance(
      IssueCache issueCache, Gson gson, OkHttpClient okHttpClient) {
    // Passes the three dependencies straight to the loader constructor.
    return new IssueModelLoader(issueCache, gson, okHttpClient);
  }
}
