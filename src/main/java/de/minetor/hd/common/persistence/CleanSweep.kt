package de.minetor.hd.common.persistence

import android.app.Application
import de.minetor.hd.UserSession
import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.model.ModelCache
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mu.KLogging

/**
 * A collection of CleanSweep jobs to prevent legacy / unused files.
 */
@Singleton
class CleanSweep @Inject constructor(
        val application: Application,
        val modelCache: ModelCache,
        val eventBus: EventBusImpl,
        val userSession: UserSession,
        val legacyMigrationJob: LegacyMigrationJob,
        val roboSpiceMigrationJob: RoboSpiceMigrationJob,
        val cleanPdfsJob: CleanPdfsJob,
        val cleanTemplatesJob: CleanTemplatesJob,
        val cleanIssuesJob: CleanIssuesJob,
        val cleanOrphanedArticleAssetsJob: CleanOrphanedArticleAssetsJob
) {

    /**
     * Guards execute() so overlapping calls, from any coroutine or thread, run the sweep at most
     * once at a time.
     */
    private val running: AtomicBoolean = AtomicBoolean()

    /**
     * Runs the clean up process on the IO dispatcher, deleting unused elements.
     * Calls made while a run is in progress are skipped.
     */
    suspend fun execute() = withContext(Dispatchers.IO) {
        logger.info("execute")

        // Check if already started
        if (running.compareAndSet(false, true)) {
            // Migrations go first so legacy folders and preferences are gone before the clean jobs
            // look at the new directory layout.
            try {
                // Migrate if needed
                legacyMigrationJob.execute()
                roboSpiceMigrationJob.execute()

                // Run all jobs
                cleanPdfsJob.execute()
                cleanTemplatesJob.execute()
                cleanPdfsJob.execute()
                cleanIssuesJob.execute()
                cleanOrphanedArticleAssetsJob.execute()
            } finally {
                // Reset in finally so a failing job cannot leave the flag set and block every
                // later sweep.
                running.set(false)
            }
        }
    }

    companion object : KLogging()
}
