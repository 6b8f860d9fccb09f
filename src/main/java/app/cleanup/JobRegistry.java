/*
 * Bundles the migration and cleanup jobs so they can be handed around as one object. The
 * constructor rejects null for every argument but stores only the six jobs, in final fields. The
 * application, ModelCache, AnalyticsTracker and SettingsStore arguments are checked and then
 * dropped. started is created false, and this class never changes it.
 */
package app.cleanup;

import android.app.Application;

import de.minetor.hd.SettingsStore;

import app.tracking.AnalyticsTracker;

import app.download.ModelCache;

import app.archive.SubscriptionIntentFactory;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JobRegistry {
   public static final SubscriptionIntentFactory logger = new SubscriptionIntentFactory();
   public final LegacyDataMigration legacyMigrationJob;
   public final RoboSpiceCacheMigration roboSpiceMigrationJob;
   public final CleanPdfsJob cleanPdfsJob;
   public final UnusedTemplateCleaner cleanTemplatesJob;
   public final CleanIssuesJob cleanIssuesJob;
   public final CleanOrphanedArticleAssetsJob cleanOrphanedArticleAssetsJob;
   /**
    * Because this is an AtomicBoolean, compareAndSet on it lets exactly one caller win when
    * several threads try to flip it.
    */
   public final AtomicBoolean started;

   public JobRegistry(Application application, ModelCache modelCache, AnalyticsTracker eventBus, SettingsStore userSession, LegacyDataMigration legacyMigrationJob, RoboSpiceCacheMigration roboSpiceMigrationJob, CleanPdfsJob cleanPdfsJob, UnusedTemplateCleaner cleanTemplatesJob, CleanIssuesJob cleanIssuesJob, CleanOrphanedArticleAssetsJob cleanOrphanedArticleAssetsJob) {
      // checkNotNullParameter puts the parameter name in its exception, so a failure names the
      // missing dependency.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelCache, "modelCache");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBus, "eventBus");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSession, "userSession");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legacyMigrationJob, "legacyMigrationJob");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roboSpiceMigrationJob, "roboSpiceMigrationJob");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cleanPdfsJob, "cleanPdfsJob");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cleanTemplatesJob, "cleanTemplatesJob");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cleanIssuesJob, "cleanIssuesJob");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cleanOrphanedArticleAssetsJob, "cleanOrphanedArticleAssetsJob");
      this.legacyMigrationJob = legacyMigrationJob;
      this.roboSpiceMigrationJob = roboSpiceMigrationJob;
      this.cleanPdfsJob = cleanPdfsJob;
      this.cleanTemplatesJob = cleanTemplatesJob;
      this.cleanIssuesJob = cleanIssuesJob;
      this.cleanOrphanedArticleAssetsJob = cleanOrphanedArticleAssetsJob;
      this.started = new AtomicBoolean();
   }
}
