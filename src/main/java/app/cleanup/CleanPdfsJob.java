/*
 * Removes PDF files from the app's files directory, except the one named after the stored
 * selected-PDF checksum plus ".pdf". The checksum is read from the SettingsStore cast to
 * CachedSettings, and when it is missing or empty nothing is deleted. Each deletion is logged
 * through a DeletionMessage and errors through an ErrorMessage, so the text is built only when the
 * logger asks for it. Errors also go to the Crashlytics helper.
 */
package app.cleanup;

import com.raltalor.axelspringer.tablet.welt.R;

import android.app.Application;
import android.text.TextUtils;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.SettingsStore;



import kotlin.Unit;

import de.minetor.hd.CrashlyticsHelperKt;

import app.archive.SubscriptionIntentFactory;

import java.io.File;

public final class CleanPdfsJob {
   public static final SubscriptionIntentFactory logger = new SubscriptionIntentFactory();
   public final Application application;
   public final SettingsStore userSession;

   public CleanPdfsJob(Application application, SettingsStore userSession) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSession, "userSession");
      this.application = application;
      this.userSession = userSession;
   }

   public final Unit cleanUnusedPdfs() {
      Unit unit = Unit.INSTANCE;

      try {
         // Resource id of the setting that holds the checksum of the current PDF.
         String checksum = ((CachedSettings)this.userSession).getStringSetting(R.string.io_settings_selected_pdf_checksum, null);
         // Without a checksum no file could be recognised as the current PDF, so the job stops
         // here.
         if (TextUtils.isEmpty(checksum)) {
            logger.getLogger().info(MessageSupplier.noChecksum);
            return unit;
         }

         // Only the top level of the files directory is scanned, and a null listing means nothing
         // is deleted.
         File[] files = FileLocations.filesDir(this.application).listFiles();
         if (files != null) {
            for (File file : files) {
               // The extension gets a leading dot and is compared ignoring case. "a.PDF" therefore
               // counts as a PDF, while a file named "pdf" has an empty extension, gives ".", and
               // is skipped.
               if (kotlin.text.StringsKt.equals(".pdf", "." + org.apache.commons.io.FilenameUtils.getExtension(file.getName()), true)) {
                  String currentPdfName = checksum + ".pdf";
                  // The name comparison also ignores case, so "ABC.pdf" is kept when the checksum
                  // is "abc".
                  if (!kotlin.text.StringsKt.equals(file.getName(), currentPdfName, true)) {
                     boolean deleted = org.apache.commons.io.FileUtils.deleteQuietly(file);
                     // Kind 0 selects the PDF wording of DeletionMessage.
                     DeletionMessage message = new DeletionMessage(file, deleted, 0);
                     logger.getLogger().info(message);
                  }
               }
            }
         }
      } catch (Exception exception) {
         ErrorMessage message = new ErrorMessage(exception, 0);
         logger.getLogger().error(exception, message);
         CrashlyticsHelperKt.logToCrashlyticsIfEnabled("Error removing unused PDFs");
         CrashlyticsHelperKt.logToCrashlyticsIfEnabled(exception);
      }

      return unit;
   }
}
