/*
 * Trims the issues base directory down to seven entries while keeping the directory of the current
 * issue. It runs only when the model cache holds a root, an issue and a publication. The
 * directories are ordered with BillingManager.INSTANCE and deleted from the front of that order.
 * Any exception is logged and reported, never rethrown.
 */
package de.minetor.hd.common.persistence

import android.app.Application
import d6.BillingManager
import de.minetor.hd.logToCrashlyticsIfEnabled
import de.minetor.hd.model.ModelCache
import javax.inject.Inject
import mu.KLogging
import org.apache.commons.io.FileUtils

/**
 * Cleans up local storage by deleting downloaded issues that may
 * be deleted because there are more than a specified number of them.
 */
class CleanIssuesJob @Inject constructor(private val application: Application,
                                                  private val modelCache: ModelCache) : CleanSweepJob {

    override suspend fun execute() {
        try {
            if (modelCache.getRoot() == null) {
                logger.trace("No root available")
                return
            }
            val issue = modelCache.getIssue() ?: run {
                logger.trace("No issue available")
                return
            }
            if (modelCache.getPublication() == null) {
                logger.trace("No publication available")
                return
            }

            // listFiles returns null when the directory is missing or unreadable, and the job
            // stops there.
            val htmlRootDirs = StorageUtil.getIssuesBaseDirectory(application).listFiles()?.asSequence()
                    ?: run {
                        logger.trace("No issue directory available")
                        return
                    }

            // The order decides which directories go first, because deletion walks the list from
            // the front.
            val sortedHtmlRootDirs = htmlRootDirs.sortedWith(BillingManager.INSTANCE).toList()
            var numHtmlRootDirs = sortedHtmlRootDirs.size
            logger.trace("'{}' issues available", numHtmlRootDirs)

            // keep at most 7 issue directories
            if (numHtmlRootDirs <= 7) return

            // The current issue's directory is always skipped, even if it sorts first.
            val currentIssueDir = StorageUtil.getIssueDirectory(application, issue)
            for (dir in sortedHtmlRootDirs) {
                if (dir != currentIssueDir) {
                    val successfullyDeleted = FileUtils.deleteQuietly(dir)
                    logger.trace("Issue directory '{}' successfully deleted '{}'", dir.absolutePath,
                            successfullyDeleted.toString())
                    // The count drops only on a successful delete, so a failed delete makes the
                    // loop try later directories. The loop can end above seven if too few deletes
                    // succeed.
                    if (successfullyDeleted) {
                        numHtmlRootDirs--
                    }
                }
                // Example: with 10 directories and the current one first, it is skipped, the next
                // three are deleted, and the count goes 10, 9, 8, 7 before the loop breaks.
                if (numHtmlRootDirs == 7) {
                    break
                }
            }
        } catch (e: Exception) {
            logger.warn("Error cleaning up issues: {}", e.message, e)
            logToCrashlyticsIfEnabled("Error cleaning up issues")
            logToCrashlyticsIfEnabled(e)
        }
    }

    companion object : KLogging()
}
