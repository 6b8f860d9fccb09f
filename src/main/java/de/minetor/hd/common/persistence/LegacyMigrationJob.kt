/*
 * Performs a one-time cleanup of legacy data, guarded by a boolean flag in the user session. The
 * first run removes fixed keys from a named SharedPreferences file and deletes the pdf, issue and
 * templates folders under the files directory. The flag is set only after these steps, so later
 * runs return early.
 */
package de.minetor.hd.common.persistence

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.raltalor.axelspringer.tablet.welt.R
import de.minetor.hd.UserSession
import de.minetor.hd.logToCrashlyticsIfEnabled
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import mu.KLogging
import org.apache.commons.io.FileUtils

/**
 * A migration Job to the introduced directory stack (issues, pdf, templates)
 */
@Singleton
class LegacyMigrationJob @Inject constructor(
        private val application: Application,
        private val userSession: UserSession
) : CleanSweepJob {

    /**
     * A missing folder, or a plain file with that name, is skipped without logging.
     */
    private fun deleteFolder(name: String) {
        val folder = File(application.filesDir, name)
        if (folder.exists() && folder.isDirectory) {
            val quietly = FileUtils.deleteQuietly(folder)
            logger.trace { "Legacy folder '${folder.absolutePath}' deleted: $quietly" }
        }
    }

    /**
     * The removal is made only when the key is present; apply updates memory at once and writes to
     * disk in the background.
     */
    private fun removePreference(sharedPreferences: SharedPreferences, key: String) {
        if (sharedPreferences.contains(key)) {
            sharedPreferences.edit().remove(key).apply()
            logger.trace { "Legacy value deleted. Used key '$key'" }
        }
    }

    override suspend fun execute() {
        try {
            // The flag defaults to false, so a fresh install runs the migration once.
            if (userSession.get(R.string.io_settings_clean_sweep_legacy_assets, false)) {
                logger.trace { "Migration job already checked" }
                return
            }

            val sharedPreferences = application.getSharedPreferences("com.raltalor.welthd.persistence.AndroidPersistentData", MODE_PRIVATE)
            removePreference(sharedPreferences, "ISSUE_LAST_MODIFIED_HEADER")
            removePreference(sharedPreferences, "downloading")
            removePreference(sharedPreferences, "issueUrl")
            removePreference(sharedPreferences, "WEATHER_LATEST_FORECAST")
            removePreference(sharedPreferences, "WEATHER_LATEST_FORECAST_TIMESTAMP")
            removePreference(sharedPreferences, "NOTIFICATIONS_LAST_CHECKED_DATE")
            removePreference(sharedPreferences, "RETRY_COUNT")
            removePreference(sharedPreferences, "PRODUCT_PRICE_IS_INITIALIZED")

            // deleteQuietly returns false instead of throwing, so a failed delete does not stop
            // the flag from being stored.
            deleteFolder("pdf")
            deleteFolder("issue")
            deleteFolder("templates")

            // migration has been done
            userSession.store(R.string.io_settings_clean_sweep_legacy_assets, true)
        } catch (e: Exception) {
            // An exception skips the flag store, so the whole migration is retried on the next
            // execute call.
            logger.warn(e) { "Error during migration job: ${e.message}" }

            logToCrashlyticsIfEnabled("Error during migration job")
            logToCrashlyticsIfEnabled(e)
        }
    }

    companion object : KLogging()
}
