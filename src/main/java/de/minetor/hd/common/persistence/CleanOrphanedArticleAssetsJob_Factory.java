/*
 * Creates CleanOrphanedArticleAssetsJob instances for Dagger from three providers: the
 * Application, the IssueCache and the ModelCache, handed to the job's constructor in that order.
 */
package de.minetor.hd.common.persistence;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.persister.IssueCache;
import de.minetor.hd.model.ModelCache;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanOrphanedArticleAssetsJob_Factory implements Factory<CleanOrphanedArticleAssetsJob> {
  public final Provider<Application> applicationProvider;

  public final Provider<IssueCache> issueCacheProvider;

  public final Provider<ModelCache> modelCacheProvider;

  public CleanOrphanedArticleAssetsJob_Factory(Provider<Application> applicationProvider,
      Provider<IssueCache> issueCacheProvider, Provider<ModelCache> modelCacheProvider) {
    this.applicationProvider = applicationProvider;
    this.issueCacheProvider = issueCacheProvider;
    this.modelCacheProvider = modelCacheProvider;
  }

  @Override
  public CleanOrphanedArticleAssetsJob get() {
    // Each call asks every provider once, in constructor order, and returns a new job; a provider
    // that throws stops creation before the constructor runs, and the providers after it are not
    // asked.
    return newInstance(applicationProvider.get(), issueCacheProvider.get(), modelCacheProvider.get());
  }

  public static CleanOrphanedArticleAssetsJob_Factory create(
      Provider<Application> applicationProvider, Provider<IssueCache> issueCacheProvider,
      Provider<ModelCache> modelCacheProvider) {
    return new CleanOrphanedArticleAssetsJob_Factory(applicationProvider, issueCacheProvider, modelCacheProvider);
  }

  // Static entry point that skips the providers, for callers that already hold the Application and
  // both caches.
  public static CleanOrphanedArticleAssetsJob newInstance(Application application,
      IssueCache issueCache, ModelCache modelCache) {
    return new CleanOrphanedArticleAssetsJob(application, issueCache, modelCache);
  }
}
