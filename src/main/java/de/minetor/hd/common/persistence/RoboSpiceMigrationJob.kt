/*
 * Copies cached JSON from the old robospice-cache folder into a content folder under the app cache
 * directory, then deletes the old folder. The root file is saved as root.json and each issue file
 * under a shorter name. Any exception is logged locally and sent to Crashlytics when that is
 * enabled, so a failed run never reaches the caller.
 */
package de.minetor.hd.common.persistence

import android.app.Application
import de.minetor.hd.logToCrashlyticsIfEnabled
import mu.KLogging
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoboSpiceMigrationJob @Inject constructor(private val application: Application) : CleanSweepJob {
    companion object : KLogging() {
        const val PREFIX_ISSUE_ROOT = "GsonObjectPersisterFactory_GsonObjectPersister_Issue_"
    }

    override suspend fun execute() {
        try {
            val cacheFolder = application.cacheDir
            val oldFolder = File(cacheFolder, "robospice-cache")
            if (oldFolder.exists()) {
                val newFolder = File(cacheFolder, "content")
                newFolder.mkdirs()

                (oldFolder.listFiles() ?: emptyArray()).forEach { file ->
                    val fileName = file.name
                    when {
                        fileName == "GsonObjectPersisterFactory_GsonObjectPersister_Root_root" -> {
                            file.copyTo(File(newFolder, "root.json"), overwrite = true)
                        }
                        fileName.startsWith(PREFIX_ISSUE_ROOT) -> {
                            // For example, a file named PREFIX_ISSUE_ROOT followed by 123 becomes
                            // issue_123.json.
                            file.copyTo(File(newFolder, "issue_${fileName.substringAfter(PREFIX_ISSUE_ROOT)}.json"), overwrite = true)
                        }
                    }
                }
            }
            // This runs whether or not the old folder existed. Files matching neither name are
            // deleted with the folder without being copied.
            oldFolder.deleteRecursively()
        } catch (ex: Exception) {
            logger.warn(ex) { "Error during migration job: ${ex.message}" }
            logToCrashlyticsIfEnabled("Error during migration job")
            logToCrashlyticsIfEnabled(ex)
        }
    }
}
