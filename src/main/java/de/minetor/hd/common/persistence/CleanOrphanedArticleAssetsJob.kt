/*
 * Deletes entries in the article asset base directory whose name does not match the asset archive
 * checksum of one of the first seven cached issues. Those seven are taken after sorting the cache
 * in reverse IssueComparators order. It runs only when the ARTICLE_HTML feature is enabled, the
 * model cache holds a root and an issue, and the issue cache has at least seven issues. Failures
 * are logged and reported instead of being thrown.
 */
package de.minetor.hd.common.persistence

import android.app.Application
import android.text.TextUtils
import d6.IssueComparators
import de.minetor.hd.backend.persister.IssueCache
import de.minetor.hd.common.Utils
import de.minetor.hd.logToCrashlyticsIfEnabled
import de.minetor.hd.model.ModelCache
import java.util.Collections
import javax.inject.Inject
import mu.KLogging
import org.apache.commons.io.FileUtils

/**
 * Cleans up local storage by deleting article asset folders that are
 * not referenced by any of the seven issues that are kept.
 */
class CleanOrphanedArticleAssetsJob @Inject constructor(
    private val application: Application,
    private val issueCache: IssueCache,
    private val modelCache: ModelCache
) : CleanSweepJob {

    override suspend fun execute() {
        try {
            if (!Utils.Feature.isEnabled(Utils.Feature.ARTICLE_HTML)) {
                logger.trace("Article feature disabled")
                return
            }

            modelCache.root ?: run {
                logger.trace("No root available")
                return
            }
            modelCache.issue ?: run {
                logger.trace("No issue available")
                return
            }

            // blockingGet holds the calling thread until the cache emits its list. An error
            // arrives as an exception and is handled by the catch below.
            val issues = issueCache.getIssues().blockingGet()
            if (issues.isEmpty()) {
                logger.trace("No issues available")
                return
            } else if (issues.size < 7) {
                logger.trace("Not enough issues in cache")
                return
            }

            // Sorts the fetched list in place, in descending order. Example: with 9 issues, the
            // two that end up last no longer protect their asset folders.
            Collections.sort(issues, Collections.reverseOrder(IssueComparators.INSTANCE))
            val maxIssues = issues.subList(0, Math.min(issues.size, 7))

            if (maxIssues.size < 7) {
                logger.trace("Not enough issues in cache")
                return
            }

            val articleBaseFolder = StorageUtil.getArticleAssetBaseDirectory(application)
            // A null result means the base directory is absent or unreadable, and nothing is
            // deleted.
            val actualArticleAssetFolders = articleBaseFolder.listFiles()?.asSequence()?.toMutableList()
                    ?: run {
                        logger.trace("No article-assets available")
                        return
                    }

            // Every entry in the base folder is a candidate, whether it is a file or a directory.
            actualArticleAssetFolders.forEach { file ->
                var shouldDelete = true
                for (issue in maxIssues) {
                    val articleAssetArchive = issue.metaData.articleAssetArchive
                    // Names are compared without regard to case. An issue with no archive or an
                    // empty checksum protects nothing.
                    if (articleAssetArchive != null && !TextUtils.isEmpty(articleAssetArchive.checksum)
                            && file.name.equals(issue.metaData.articleAssetArchive.checksum, ignoreCase = true)) {
                        shouldDelete = false
                    }
                }

                // deleteQuietly reports failure by returning false instead of throwing, and the
                // outcome is only logged.
                if (shouldDelete) {
                    val successfullyDeleted = FileUtils.deleteQuietly(file)
                    logger.trace("Article assets '{}' successfully deleted '{}'", file.absolutePath,
                            successfullyDeleted.toString())
                }
            }
        } catch (e: Exception) {
            logger.warn("Error cleaning orphaned article assets: {}", e.message, e)
            logToCrashlyticsIfEnabled("Error cleaning orphaned article assets")
            logToCrashlyticsIfEnabled(e)
        }

    }

    companion object : KLogging()
}
