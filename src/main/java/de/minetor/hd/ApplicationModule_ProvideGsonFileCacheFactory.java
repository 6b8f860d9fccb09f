/*
 * Builds a GsonFileCache from a Gson: get() resolves the Gson provider, then hands the result to
 * the module's provideGsonFileCache. The static method lets a caller skip the factory and pass a
 * Gson it already holds.
 */
package de.minetor.hd;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.backend.persister.GsonFileCache;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideGsonFileCacheFactory implements Factory<GsonFileCache> {
  public final ApplicationModule module;

  public final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideGsonFileCacheFactory(
      ApplicationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonFileCache get() {
    // The Gson is resolved on every call, not when the factory is built, so the providers can be
    // wired before any Gson exists.
    return provideGsonFileCache(module, gsonProvider.get());
  }

  public static ApplicationModule_ProvideGsonFileCacheFactory create(
      ApplicationModule module, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideGsonFileCacheFactory(module, gsonProvider);
  }

  public static GsonFileCache provideGsonFileCache(ApplicationModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonFileCache(gson));
  }
}
