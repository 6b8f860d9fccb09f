/*
 * Deletes folders under "article-assets" whose names match no asset-archive checksum among the
 * seven newest cached issues. The job runs only when feature flag 1 is enabled and the ModelCache
 * holds both a root and an issue. It loads the issue list from the IssueCache's GsonFileCache on
 * the RxJava io scheduler, blocks for the result, sorts the list in reverse IssueComparator(3)
 * order and keeps the first seven. Each asset folder is compared with those checksums and removed
 * when none matches. Errors are caught, logged and passed to the Crashlytics helper, so the method
 * always returns Unit.
 */
package app.cleanup;

import android.app.Application;
import android.text.TextUtils;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.ArchiveInfo;

import app.cache.GsonFileCache;
import app.cache.IssueCache;



import io.reactivex.Single;

import app.download.ModelCache;

import kotlin.Unit;

import shared.AlignmentNames;

import sorting.IssueComparator;

import de.minetor.hd.CrashlyticsHelperKt;

import app.archive.DownloadTask;
import app.archive.SubscriptionIntentFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CleanOrphanedArticleAssetsJob {
   public static final SubscriptionIntentFactory logger = new SubscriptionIntentFactory();
   public final Application application;
   public final IssueCache issueCache;
   public final ModelCache modelCache;

   public CleanOrphanedArticleAssetsJob(Application application, IssueCache issueCache, ModelCache modelCache) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(issueCache, "issueCache");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelCache, "modelCache");
      this.application = application;
      this.issueCache = issueCache;
      this.modelCache = modelCache;
   }

   public final Unit cleanOrphanedArticleAssets() {
      Unit unit = Unit.INSTANCE;

      try {
         // When feature flag 1 is off, existing asset folders are left untouched.
         if (!AlignmentNames.isFeatureEnabled(1)) {
            logger.getLogger().trace("Article feature disabled");
            return unit;
         }

         ModelCache cache = this.modelCache;
         if (cache.root == null) {
            logger.getLogger().trace("No root available");
            return unit;
         }

         if (cache.issue == null) {
            logger.getLogger().trace("No issue available");
            return unit;
         }

         GsonFileCache fileCache = this.issueCache.cache;
         fileCache.getClass();
         Class type = IssueCache.issueClass;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
         // blockingGet makes the calling thread wait for the disk read even though the read runs
         // on the io scheduler. An error from the read is rethrown here and ends in the catch
         // block.
         List issues = (List)Single.fromCallable(new DownloadTask(fileCache, type)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
         if (issues.isEmpty()) {
            logger.getLogger().trace("No issues available");
            return unit;
         }

         // With fewer than seven cached issues nothing is deleted, so folders are never judged
         // against a short list.
         if (issues.size() < 7) {
            logger.getLogger().trace("Not enough issues in cache");
            return unit;
         }

         // Reversing comparator 3 puts the issues it ranks highest at the front, so the sublist
         // below takes those.
         Collections.sort(issues, Collections.reverseOrder(new IssueComparator(3)));
         // This is a view of the sorted list, capped at seven entries.
         List recentIssues = issues.subList(0, Math.min(issues.size(), 7));
         if (recentIssues.size() < 7) {
            logger.getLogger().trace("Not enough issues in cache");
            return unit;
         }

         File filesDir = FileLocations.filesDir(this.application);
         File[] assetDirs = (filesDir == null ? null : new File(filesDir, "article-assets")).listFiles();
         if (assetDirs == null) {
            logger.getLogger().trace("No article-assets available");
            return unit;
         }

         ArrayList dirs = new ArrayList(java.util.Arrays.asList(assetDirs));
         int size = dirs.size();

         // Asset folders whose name matches no checksum of the seven newest cached issues are deleted.
         for(int index = 0; index < size; ++index) {
            File dir = (File)dirs.get(index);
            Iterator iterator = recentIssues.iterator();
            // A folder counts as orphaned until the checksum of any recent issue matches its name.
            boolean orphaned = true;

            while(iterator.hasNext()) {
               Issue issue = (Issue)iterator.next();
               ArchiveInfo archive = issue.metaData.articleAssetArchive;
               // An issue with no archive or an empty checksum never protects a folder. Names are
               // compared ignoring case, so a folder "ABC1" matches the checksum "abc1".
               if (archive != null && !TextUtils.isEmpty(archive.checksum)
                     && kotlin.text.StringsKt.equals(dir.getName(), issue.metaData.articleAssetArchive.checksum, true)) {
                  orphaned = false;
               }
            }

            if (orphaned) {
               // deleteQuietly deletes recursively and returns false instead of throwing, so a
               // folder that cannot be removed is only logged.
               boolean deleted = org.apache.commons.io.FileUtils.deleteQuietly(dir);
               String absolutePath = dir.getAbsolutePath();
               String deletedText = String.valueOf(deleted);
               logger.getLogger().trace("Article assets '{}' successfully deleted '{}'", absolutePath, deletedText);
            }
         }
      } catch (Exception exception) {
         String message = exception.getMessage();
         logger.getLogger().warn("Error cleaning orphaned article assets: {}", message, exception);
         CrashlyticsHelperKt.logToCrashlyticsIfEnabled("Error cleaning orphaned article assets");
         CrashlyticsHelperKt.logToCrashlyticsIfEnabled(exception);
      }

      return unit;
   }
}
