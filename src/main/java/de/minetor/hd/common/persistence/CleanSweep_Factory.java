/*
 * Creates CleanSweep instances for Dagger by gathering ten dependencies from providers: the
 * Application, ModelCache, EventBusImpl and UserSession, plus six job objects, two migration jobs
 * and four clean jobs. Each job provider is asked when the sweep is built, so for a provider
 * backed by a factory such as CleanIssuesJob_Factory every sweep receives newly constructed jobs.
 * The order of providers in the constructor, create and newInstance mirrors CleanSweep's
 * constructor parameters one to one.
 */
package de.minetor.hd.common.persistence;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.UserSession;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.model.ModelCache;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanSweep_Factory implements Factory<CleanSweep> {
  public final Provider<Application> applicationProvider;

  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<UserSession> userSessionProvider;

  // The six job providers from here on each supply one job the sweep receives; their factories in
  // this package show what each job needs, for example LegacyMigrationJob and CleanPdfsJob both
  // take the UserSession.
  public final Provider<LegacyMigrationJob> legacyMigrationJobProvider;

  public final Provider<RoboSpiceMigrationJob> roboSpiceMigrationJobProvider;

  public final Provider<CleanPdfsJob> cleanPdfsJobProvider;

  public final Provider<CleanTemplatesJob> cleanTemplatesJobProvider;

  public final Provider<CleanIssuesJob> cleanIssuesJobProvider;

  public final Provider<CleanOrphanedArticleAssetsJob> cleanOrphanedArticleAssetsJobProvider;

  // Only stores the providers; no dependency is resolved until get() runs, so building this
  // factory creates no jobs even though it refers to ten dependencies.
  public CleanSweep_Factory(Provider<Application> applicationProvider,
      Provider<ModelCache> modelCacheProvider, Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LegacyMigrationJob> legacyMigrationJobProvider,
      Provider<RoboSpiceMigrationJob> roboSpiceMigrationJobProvider,
      Provider<CleanPdfsJob> cleanPdfsJobProvider,
      Provider<CleanTemplatesJob> cleanTemplatesJobProvider,
      Provider<CleanIssuesJob> cleanIssuesJobProvider,
      Provider<CleanOrphanedArticleAssetsJob> cleanOrphanedArticleAssetsJobProvider) {
    this.applicationProvider = applicationProvider;
    this.modelCacheProvider = modelCacheProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.legacyMigrationJobProvider = legacyMigrationJobProvider;
    this.roboSpiceMigrationJobProvider = roboSpiceMigrationJobProvider;
    this.cleanPdfsJobProvider = cleanPdfsJobProvider;
    this.cleanTemplatesJobProvider = cleanTemplatesJobProvider;
    this.cleanIssuesJobProvider = cleanIssuesJobProvider;
    this.cleanOrphanedArticleAssetsJobProvider = cleanOrphanedArticleAssetsJobProvider;
  }

  @Override
  public CleanSweep get() {
    // Resolves all ten providers exactly once per call, left to right, then constructs the sweep;
    // if one provider throws, the later providers are not asked and no CleanSweep is created.
    return newInstance(applicationProvider.get(), modelCacheProvider.get(), eventBusProvider.get(), userSessionProvider.get(), legacyMigrationJobProvider.get(), roboSpiceMigrationJobProvider.get(), cleanPdfsJobProvider.get(), cleanTemplatesJobProvider.get(), cleanIssuesJobProvider.get(), cleanOrphanedArticleAssetsJobProvider.get());
  }

  // Static creation path taking the same ten providers in the same order as the constructor.
  public static CleanSweep_Factory create(Provider<Application> applicationProvider,
      Provider<ModelCache> modelCacheProvider, Provider<EventBusImpl> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LegacyMigrationJob> legacyMigrationJobProvider,
      Provider<RoboSpiceMigrationJob> roboSpiceMigrationJobProvider,
      Provider<CleanPdfsJob> cleanPdfsJobProvider,
      Provider<CleanTemplatesJob> cleanTemplatesJobProvider,
      Provider<CleanIssuesJob> cleanIssuesJobProvider,
      Provider<CleanOrphanedArticleAssetsJob> cleanOrphanedArticleAssetsJobProvider) {
    return new CleanSweep_Factory(applicationProvider, modelCacheProvider, eventBusProvider, userSessionProvider, legacyMigrationJobProvider, roboSpiceMigrationJobProvider, cleanPdfsJobProvider, cleanTemplatesJobProvider, cleanIssuesJobProvider, cleanOrphanedArticleAssetsJobProvider);
  }

  // Calls the CleanSweep constructor directly, for callers that already hold every dependency,
  // with the arguments passed in exactly the order received.
  public static CleanSweep newInstance(Application application, ModelCache modelCache,
      EventBusImpl eventBus, UserSession userSession, LegacyMigrationJob legacyMigrationJob,
      RoboSpiceMigrationJob roboSpiceMigrationJob, CleanPdfsJob cleanPdfsJob,
      CleanTemplatesJob cleanTemplatesJob, CleanIssuesJob cleanIssuesJob,
      CleanOrphanedArticleAssetsJob cleanOrphanedArticleAssetsJob) {
    return new CleanSweep(application, modelCache, eventBus, userSession, legacyMigrationJob, roboSpiceMigrationJob, cleanPdfsJob, cleanTemplatesJob, cleanIssuesJob, cleanOrphanedArticleAssetsJob);
  }
}
