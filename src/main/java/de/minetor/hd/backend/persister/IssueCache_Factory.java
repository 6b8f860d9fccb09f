/*
 * Dagger factory for IssueCache, whose only dependency is a GsonFileCache provider. get asks the
 * provider for a cache each time and builds a new IssueCache through newInstance; create wraps a
 * provider in a factory.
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
public final class IssueCache_Factory implements Factory<IssueCache> {
  public final Provider<GsonFileCache> cacheProvider;

  public IssueCache_Factory(Provider<GsonFileCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IssueCache get() {
    return newInstance(cacheProvider.get());
  }

  public static IssueCache_Factory create(Provider<GsonFileCache> cacheProvider) {
    return new IssueCache_Factory(cacheProvider);
  }

  public static IssueCache newInstance(GsonFileCache cache) {
    return new IssueCache(cache);
  }
}
