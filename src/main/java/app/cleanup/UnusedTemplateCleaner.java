/*
 * Deletes stale template folders on disk, keeping only the folder of each publication's current
 * template archive. The publications come from the root model held in ModelCache; without a root,
 * nothing is deleted. For each publication, it first pairs the publication with its expected
 * template folder. It then scans the publication folder and removes every other subdirectory.
 * Errors are logged and reported, and the method always returns Unit.
 */
package app.cleanup;

import android.app.Application;

import kotlin.collections.ArraysKt;

import kotlin.Unit;

import de.minetor.hd.CrashlyticsHelperKt;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.Publication;

import diagnostics.LoggerHolder;

import app.download.ModelCache;

import kotlin.io.FilesKt;

import handler.LogHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.Pair2;

public final class UnusedTemplateCleaner
{
    public static final LoggerHolder logger;
    public final Application application;
    public final ModelCache modelCache;
    
    static {
        logger = new LoggerHolder();
    }
    
    public UnusedTemplateCleaner(final Application application, final ModelCache modelCache) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(modelCache, "modelCache");
        this.application = application;
        this.modelCache = modelCache;
    }
    
    public final Unit removeUnusedTemplates() {
        Unit unit = Unit.INSTANCE;
        try {
            final Root root = this.modelCache.root;
            if (root == null) {
                ((LogHandler)UnusedTemplateCleaner.logger.getLogger()).warn("No root available");
            }
            else {
                final ArrayList<Pair2> list = new ArrayList<Pair2>(2);
                final Application application = this.application;
                for (final Publication publication : root.getPublications()) {
                    // templateDir needs templateArchiveInfo on every publication. Otherwise this
                    // loop throws and the whole run ends in the catch block.
                    list.add(new Pair2(publication, FileLocations.templateDir(application, publication)));
                }
                if (!list.isEmpty()) {
                    for (final Pair2 pair2 : list) {
                        File[] listFiles;
                        // The publication folder is used without a null check. If listFiles()
                        // returns null, as it does for a missing folder, the result is treated as
                        // empty.
                        if ((listFiles = FileLocations.publicationDir(application, (Publication)pair2.first).listFiles()) == null) {
                            listFiles = new File[0];
                        }
                        final List list2 = ArraysKt.asList(listFiles);
                        // With one entry or none, nothing is deleted, even if that single entry is
                        // not the current template folder.
                        if (list2.size() > 1) {
                            // Keep only the directory of the current template archive
                            for (final File file : (List<File>)list2) {
                                // File equality compares path names. That matches here because
                                // both sides are built from the same files directory and
                                // publication ID. Plain files are never deleted.
                                if (file.isDirectory() && !Intrinsics.areEqual(file, pair2.second)) {
                                    final boolean delete = FilesKt.deleteRecursively(file);
                                    ((LogHandler)UnusedTemplateCleaner.logger.getLogger()).info("Template directory '{}' successfully deleted '{}'", file.getAbsolutePath(), delete);
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            ((LogHandler)UnusedTemplateCleaner.logger.getLogger()).logError(ex.getMessage(), ex, "Error removing unused templates: {}");
            CrashlyticsHelperKt.logToCrashlyticsIfEnabled("Error removing unused templates");
            CrashlyticsHelperKt.logToCrashlyticsIfEnabled(ex);
        }
        return unit;
    }
}
