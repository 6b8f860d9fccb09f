/*
 * Removes stale template directories for each publication in the model cache's root. Every
 * publication is paired with its current template directory. That publication's directory is then
 * scanned, and every subdirectory other than the paired one is deleted. Any exception ends the
 * run, is logged as a warning and is passed to the crash-reporting helper.
 */
package de.minetor.hd.common.persistence

import android.app.Application
import de.minetor.hd.common.persistence.StorageUtil.getPublicationDirectory
import de.minetor.hd.common.persistence.StorageUtil.getTemplateDirectory
import de.minetor.hd.logToCrashlyticsIfEnabled
import de.minetor.hd.model.ModelCache
import javax.inject.Inject
import mu.KLogging
import org.apache.commons.io.FileUtils
import org.apache.commons.lang3.tuple.ImmutablePair

/**
 * Checks if outdated templates exist and deletes them.
 *
 */
class CleanTemplatesJob @Inject constructor(

    private val application: Application,
    private val modelCache: ModelCache

    ) : CleanSweepJob {

    override suspend fun execute() {
        try {
            val root = modelCache.root
            // Without a loaded root there are no publications to compare against, so nothing is
            // deleted.
            if (root == null) {
                logger.trace("No root available")
                return
            }

            val actualTemplateDirectories = root.publications.map {
                ImmutablePair(it, getTemplateDirectory(application, it))
            }

            application.let { app ->
                actualTemplateDirectories.forEach {
                    // listFiles yields null when the path is not a readable directory, which skips
                    // that publication.
                    val publicationDirectoryContent = getPublicationDirectory(app, it.left).listFiles()?.toList()
                    // A directory with one entry or none is left alone, e.g. one holding only the
                    // current template folder.
                    if (publicationDirectoryContent != null && publicationDirectoryContent.size > 1) {
                        publicationDirectoryContent.forEach { file ->
                            if (file.isDirectory && file != it.right) {
                                // File equality compares paths, so only the directory whose path
                                // matches the paired template directory survives.
                                val success = FileUtils.deleteQuietly(file)
                                logger.trace("Template directory '{}' successfully deleted '{}'", file.absolutePath, success)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logger.warn("Error removing unused templates: {}", e.message, e)

            logToCrashlyticsIfEnabled("Error removing unused templates")
            logToCrashlyticsIfEnabled(e)
        }
    }

    companion object : KLogging()
}
