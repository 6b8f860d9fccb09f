/*
 * Dagger factory for RootCache backed by a GsonFileCache provider. Each get fetches a cache from
 * the provider and builds a new RootCache through newInstance, and create wraps a provider.
 */
package de.minetor.hd.backend.persister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootCache_Factory implements Factory<RootCache> {
  public final Provider<GsonFileCache> cacheProvider;

  public RootCache_Factory(Provider<GsonFileCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RootCache get() {
    return newInstance(cacheProvider.get());
  }

  public static RootCache_Factory create(Provider<GsonFileCache> cacheProvider) {
    return new RootCache_Factory(cacheProvider);
  }

  public static RootCache newInstance(GsonFileCache cache) {
    return new RootCache(cache);
  }
}
