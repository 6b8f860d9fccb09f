/*
 * Deletes every top-level .pdf file in the app's files directory except the one named after the
 * selected PDF checksum stored in the user session. If no checksum is stored, nothing is deleted.
 * Errors are logged and reported, not rethrown.
 */
package de.minetor.hd.common.persistence

import android.app.Application
import android.text.TextUtils
import com.raltalor.axelspringer.tablet.welt.R
import de.minetor.hd.UserSession
import de.minetor.hd.logToCrashlyticsIfEnabled
import javax.inject.Inject
import mu.KLogging
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils

/**
 * Cleans up local storage by deleting downloaded pdfs for
 * any other publication than the active one.
 */
class CleanPdfsJob @Inject constructor(
    private val application: Application,
    private val userSession: UserSession
) : CleanSweepJob {

    override suspend fun execute() {
        try {
            // The default is null, so a missing setting leads to the early return below.
            val selectedPdfChecksum =
                userSession.get(R.string.io_settings_selected_pdf_checksum, null)

            if (TextUtils.isEmpty(selectedPdfChecksum)) {
                logger.trace { "No pdf checksum available" }
                return
            }

            val flatFileDir = StorageUtil.getFilesDir(application)
            // listFiles is not recursive, so PDFs in subdirectories are left alone. A null result
            // skips the loop.
            val files = flatFileDir.listFiles()
            if (files != null) {
                for (file in files) {
                    // A dot is put before the extension, and the check ignores case, so "a.PDF"
                    // counts as a PDF.
                    if (".pdf".equals(".${FilenameUtils.getExtension(file.name)}", ignoreCase = true)) {
                        // Example: with checksum "abc", "ABC.pdf" is kept and "old.pdf" is
                        // deleted.
                        if (!file.name.equals("${selectedPdfChecksum}.pdf", ignoreCase = true)) {
                            val successfullyDeleted = FileUtils.deleteQuietly(file)
                            logger.trace { "Pdf '${file.absolutePath}' successfully deleted '$successfullyDeleted'" }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logger.warn(e) { "Error removing unused PDFs: ${e.message}" }
            logToCrashlyticsIfEnabled("Error removing unused PDFs")
            logToCrashlyticsIfEnabled(e)
        }
    }

    companion object : KLogging()
}
