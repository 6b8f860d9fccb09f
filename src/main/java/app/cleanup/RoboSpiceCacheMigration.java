/*
 * Moves cached JSON from an old cache folder into the content cache under new names, then removes
 * the old folder. Only the root entry and per-issue entries are carried over; everything else is
 * dropped along with the folder. Errors are logged and reported rather than thrown.
 */
package app.cleanup;

import android.app.Application;

import de.minetor.hd.CrashlyticsHelperKt;

import diagnostics.LoggerHolder;

import handler.LogHandler;

import org.apache.commons.io.FileUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RoboSpiceCacheMigration
{
    public static final LoggerHolder logger;
    public final Application application;
    
    static {
        logger = new LoggerHolder();
    }
    
    public RoboSpiceCacheMigration(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
    
    public final void migrate() {
        try {
            final File cacheDir = this.application.getCacheDir();
            final File file = new File(cacheDir, "robospice-cache");
            if (file.exists()) {
                // Move the cached root and issue files into the content cache
                final File file2;
                (file2 = new File(cacheDir, "content")).mkdirs();
                File[] files = file.listFiles();
                // listFiles() returns null on an I/O error or for a non-directory, and that case
                // is treated as an empty folder.
                if (files == null) {
                    files = new File[0];
                }
                for (final File file3 : files) {
                    final String name = file3.getName();
                    if (Intrinsics.areEqual(name, "GsonObjectPersisterFactory_GsonObjectPersister_Root_root")) {
                        // FileUtils.moveFile throws if the target already exists. That jumps to
                        // the catch block and skips the final delete.
                        FileUtils.moveFile(file3, new File(file2, "root.json"));
                    }
                    else {
                        Intrinsics.checkNotNullExpressionValue(name, "fileName");
                        if (StringsKt.startsWith(name, "GsonObjectPersisterFactory_GsonObjectPersister_Issue_", false)) {
                            // For example, GsonObjectPersisterFactory_GsonObjectPersister_Issue_42
                            // becomes issue_42.json. The name argument is the fallback for an
                            // absent prefix, a case the startsWith check already rules out.
                            final String substringAfter = "issue_" + StringsKt.substringAfter(name, "GsonObjectPersisterFactory_GsonObjectPersister_Issue_", name) + ".json";
                            FileUtils.moveFile(file3, new File(file2, substringAfter));
                        }
                    }
                }
            }
            // This runs even when the folder is absent, because commons-io deleteDirectory returns
            // quietly for a missing directory.
            FileUtils.deleteDirectory(file);
        }
        catch (Exception ex) {
            ((LogHandler)RoboSpiceCacheMigration.logger.getLogger()).logException(ex, new ErrorMessage(ex, 2));
            CrashlyticsHelperKt.logToCrashlyticsIfEnabled("Error during migration job");
            CrashlyticsHelperKt.logToCrashlyticsIfEnabled(ex);
        }
    }
}
