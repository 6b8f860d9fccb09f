/*
 * Dagger factory that supplies RootModelLoader instances built from a RootCache, a Gson instance
 * and an OkHttpClient taken from their providers. Each get() call reads all three providers and
 * constructs a new loader.
 */
package de.minetor.hd.backend.contentprovider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.persister.RootCache;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RootModelLoader_Factory implements Factory<RootModelLoader> {
  public final Provider<RootCache> cacheProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> clientProvider;

  public RootModelLoader_Factory(
      Provider<RootCache> cacheProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {

    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RootModelLoader get() {
    return newInstance(cacheProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static RootModelLoader_Factory create(
      Provider<RootCache> cacheProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {

    return new RootModelLoader_Factory(cacheProvider, gsonProvider, clientProvider);
  }

  /**
   * The constructor arguments are passed in the order cache, gson, client, so this call must
   * change along with the constructor.
   */
  public static RootModelLoader newInstance(RootCache cache, Gson gson, OkHttpClient client) {
    return new RootModelLoader(cache, gson, client);
  }
}
