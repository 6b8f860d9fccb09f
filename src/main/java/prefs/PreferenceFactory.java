/*
 * Builds a JobRegistry from ten injected providers, asking each one on every get() call and
 * casting the result to the constructor parameter it feeds. The fields are assigned from outside,
 * and all of them must be set before get(), because a null provider throws there. The field names
 * do not tell the type; the argument order does, so executor supplies the ModelCache and
 * settingsFactory the CleanPdfsJob.
 */
package prefs;

import android.app.Application;

import app.cleanup.CleanIssuesJob;
import app.cleanup.CleanOrphanedArticleAssetsJob;
import app.cleanup.CleanPdfsJob;
import app.cleanup.JobRegistry;
import app.cleanup.LegacyDataMigration;
import app.cleanup.RoboSpiceCacheMigration;
import app.cleanup.UnusedTemplateCleaner;
import app.download.ModelCache;
import app.tracking.AnalyticsTracker;

import de.minetor.hd.SettingsStore;

/**
 * Builds the registry of the clean-up and migration jobs; its ten providers are set as fields
 * before the first get().
 */
public final class PreferenceFactory implements dagger.internal.Factory {
    public javax.inject.Provider sharedDependency;
    public javax.inject.Provider executor;
    public javax.inject.Provider coreService;
    public javax.inject.Provider settingsStore;
    public javax.inject.Provider settingsBinding;
    public javax.inject.Provider dependencyModule;
    public javax.inject.Provider settingsFactory;
    public javax.inject.Provider executorBinding;
    public javax.inject.Provider executorFactory;
    public javax.inject.Provider cacheModuleBinding;

    @Override
    public final Object get() {
        // A provider that yields the wrong type fails here with ClassCastException, not when it is
        // wired.
        return new JobRegistry((Application) sharedDependency.get(), (ModelCache) executor.get(),
                (AnalyticsTracker) coreService.get(), (SettingsStore) settingsStore.get(),
                (LegacyDataMigration) settingsBinding.get(), (RoboSpiceCacheMigration) dependencyModule.get(),
                (CleanPdfsJob) settingsFactory.get(), (UnusedTemplateCleaner) executorBinding.get(),
                (CleanIssuesJob) executorFactory.get(), (CleanOrphanedArticleAssetsJob) cacheModuleBinding.get());
    }
}
