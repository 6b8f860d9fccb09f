/*
 * Creates CleanTemplatesJob instances for Dagger by taking an Application and a ModelCache from
 * their providers and passing both to the job's constructor.
 */
package de.minetor.hd.common.persistence;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.model.ModelCache;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanTemplatesJob_Factory implements Factory<CleanTemplatesJob> {
  public final Provider<Application> applicationProvider;

  public final Provider<ModelCache> modelCacheProvider;

  public CleanTemplatesJob_Factory(Provider<Application> applicationProvider,
      Provider<ModelCache> modelCacheProvider) {
    this.applicationProvider = applicationProvider;
    this.modelCacheProvider = modelCacheProvider;
  }

  @Override
  public CleanTemplatesJob get() {
    // Both providers are asked on every call, Application first, and a new job is returned each
    // time; whether the Application and cache are shared depends on how those providers are
    // scoped.
    return newInstance(applicationProvider.get(), modelCacheProvider.get());
  }

  public static CleanTemplatesJob_Factory create(Provider<Application> applicationProvider,
      Provider<ModelCache> modelCacheProvider) {
    return new CleanTemplatesJob_Factory(applicationProvider, modelCacheProvider);
  }

  // Builds a job from values already in hand, without touching the providers.
  public static CleanTemplatesJob newInstance(Application application, ModelCache modelCache) {
    return new CleanTemplatesJob(application, modelCache);
  }
}
