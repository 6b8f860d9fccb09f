/*
 * Prunes the "issues" folder under the app's files directory so that only a bounded number of
 * issue folders stay on disk, always sparing the folder of the issue held in the shared
 * ModelCache. cleanOldIssues reads root, issue and publication from that cache and stops early
 * when any of them is missing. It then lists the folders, sorts them with IssueComparator(2) and
 * deletes them in that order. Any exception is caught, logged as a warning and handed to the
 * Crashlytics helper, so the method returns Unit on every path and never throws to its caller.
 */
package app.cleanup;

import android.app.Application;

import de.minetor.hd.backend.model.Issue;



import app.download.ModelCache;

import kotlin.Unit;

import sorting.IssueComparator;

import de.minetor.hd.CrashlyticsHelperKt;

import app.archive.SubscriptionIntentFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class CleanIssuesJob {
   public static final SubscriptionIntentFactory logger = new SubscriptionIntentFactory();
   public final Application application;
   public final ModelCache modelCache;

   public CleanIssuesJob(Application application, ModelCache modelCache) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelCache, "modelCache");
      this.application = application;
      this.modelCache = modelCache;
   }

   /**
    * Every exit returns the same Unit.INSTANCE, whether it is an early return, a finished loop or
    * the catch block.
    */
   public final Unit cleanOldIssues() {
      Unit unit = Unit.INSTANCE;

      try {
         ModelCache cache = this.modelCache;
         if (cache.root == null) {
            logger.getLogger().trace("No root available");
            return unit;
         }

         Issue issue = cache.issue;
         if (issue == null) {
            logger.getLogger().trace("No issue available");
            return unit;
         }

         if (cache.publication == null) {
            logger.getLogger().trace("No publication available");
            return unit;
         }

         File filesDir = FileLocations.filesDir(this.application);
         // listFiles returns null when the path is not a readable directory, and that case is
         // handled by the check below.
         File[] issueDirs = (filesDir == null ? null : new File(filesDir, "issues")).listFiles();
         if (issueDirs == null) {
            logger.getLogger().trace("No issue directory available");
            return unit;
         }

         ArrayList dirs = new ArrayList(java.util.Arrays.asList(issueDirs));
         // The deletion order follows this comparator, so folders sorted first are the first to be
         // removed.
         IssueComparator comparator = new IssueComparator(2);
         if (dirs.size() > 1) {
            Collections.sort(dirs, comparator);
         }

         int size = dirs.size();
         Integer count = new Integer(size);
         logger.getLogger().trace("'{}' issues available", count);
         // Deletes issue directories other than the current issue's until seven remain.
         if (size > 7) {
            // Each listed folder is compared with this one by File equality, so the current
            // issue's folder is skipped wherever it sorts.
            File currentIssueDir = FileLocations.issueDir(this.application, issue);
            Iterator iterator = dirs.iterator();

            do {
               if (!iterator.hasNext()) {
                  return unit;
               }

               File dir = (File)iterator.next();
               if (!kotlin.jvm.internal.Intrinsics.areEqual(dir, currentIssueDir)) {
                  boolean deleted = org.apache.commons.io.FileUtils.deleteQuietly(dir);
                  String absolutePath = dir.getAbsolutePath();
                  String deletedText = String.valueOf(deleted);
                  logger.getLogger().trace("Issue directory '{}' successfully deleted '{}'", absolutePath, deletedText);
                  // Only a successful delete lowers the count. For example, with 10 folders and
                  // every delete succeeding, three folders go. A failed delete leaves size
                  // unchanged, and the next folder is tried until size reaches 7 or the iterator
                  // runs out.
                  if (deleted) {
                     --size;
                  }
               }
            } while(size != 7);
         }
      } catch (Exception exception) {
         // An error stops the remaining deletions, but folders removed before it stay removed.
         String message = exception.getMessage();
         logger.getLogger().warn("Error cleaning up issues: {}", message, exception);
         CrashlyticsHelperKt.logToCrashlyticsIfEnabled("Error cleaning up issues");
         CrashlyticsHelperKt.logToCrashlyticsIfEnabled(exception);
      }

      return unit;
   }
}
