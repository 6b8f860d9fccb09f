/*
 * Maps content model objects to paths under the app's private files directory. Each method returns
 * null instead of a path when its context or model object is null, and some also return null when
 * a key field is empty. Nested paths reuse the outer helpers: sectionDir builds on issueDir and
 * templateDir builds on publicationDir, so changing an outer layout moves everything below it.
 */
package app.cleanup;

import android.content.Context;
import android.text.TextUtils;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.MetaData;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.LegalArchiveInfo;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.File;

import logging.Logger;
import logging.LoggerFactory;

import pdf.model.PdfUtils2;

public abstract class FileLocations
{
    public static final Logger logger;
    
    static {
        logger = LoggerFactory.getLogger(FileLocations.class);
    }
    
    /**
     * Null-safe wrapper around Context.getFilesDir(). The other helpers go through it, so a null
     * context yields a null path.
     */
    public static File filesDir(final Context context) {
        File filesDir;
        if (context != null) {
            filesDir = context.getFilesDir();
        }
        else {
            filesDir = null;
        }
        return filesDir;
    }
    
    /**
     * The layout is <filesDir>/article-assets/<checksum>. An info object with an empty URL counts
     * as absent and gives null, while the folder itself is named by the checksum.
     */
    public static File articleAssetDir(final Context context, final ArticleAssetArchiveInfo articleAssetArchiveInfo) {
        File file = null;
        if (articleAssetArchiveInfo != null) {
            if (!TextUtils.isEmpty(articleAssetArchiveInfo.url)) {
                final File filesDir = filesDir(context);
                if (filesDir == null) {
                    file = null;
                }
                else {
                    file = new File(filesDir, "article-assets");
                }
                if (file == null) {
                    return null;
                }
                final File file2 = new File(file, articleAssetArchiveInfo.checksum);
                FileLocations.logger.debug(file2, "Article asset archive directory '{}'");
                return file2;
            }
        }
        return null;
    }
    
    public static File issueDir(final Context context, final Issue issue) {
        if (issue == null) {
            return null;
        }
        // metaData and its lastModifiedDate are read before the context check, so they must be
        // non-null whenever issue is.
        final MetaData metaData = issue.metaData;
        final String issueId = metaData.issueId;
        final long time = metaData.lastModifiedDate.getTime();
        File file = null;
        if (context != null) {
            file = null;
            if (!TextUtils.isEmpty(issueId)) {
                final File filesDir = filesDir(context);
                File file2;
                if (filesDir == null) {
                    file2 = null;
                }
                else {
                    file2 = new File(filesDir, "issues");
                }
                file = null;
                if (file2 != null) {
                    // The folder name joins the issue ID and the modification time in epoch
                    // milliseconds. For example, issueId "abc" modified at 1000 ms gives
                    // issues/abc-1000, so a newer lastModifiedDate maps to a different folder.
                    file = new File(file2, new StringBuilder(250).append(issueId).append("-").append(time).toString());
                    FileLocations.logger.debug(file.getAbsolutePath(), "Issue directory '{}'");
                }
            }
        }
        return file;
    }
    
    /**
     * Uses the same scheme as articleAssetDir under a legals folder: <filesDir>/legals/<checksum>,
     * or null without a non-empty URL. It logs at trace rather than debug level.
     */
    public static File legalsDir(final Context context, final LegalArchiveInfo legalArchiveInfo) {
        File file = null;
        if (legalArchiveInfo != null) {
            if (!TextUtils.isEmpty(legalArchiveInfo.url)) {
                final File filesDir = filesDir(context);
                if (filesDir == null) {
                    file = null;
                }
                else {
                    file = new File(filesDir, "legals");
                }
                if (file == null) {
                    return null;
                }
                final File file2 = new File(file, legalArchiveInfo.checksum);
                FileLocations.logger.trace(file2, "Legals archive directory '{}'");
                return file2;
            }
        }
        return null;
    }
    
    public static File pdfFile(final Context context, final PdfFileInfo pdfFileInfo) {
        if (context == null || pdfFileInfo == null) {
            return null;
        }
        // The file sits directly in the files directory and is named by the checksum with a .pdf
        // suffix.
        return new File(filesDir(context), PdfUtils2.appendStrings(new StringBuilder(), pdfFileInfo.checksum, ".pdf"));
    }
    
    public static File publicationDir(final Context context, final Publication publication) {
        File file = null;
        if (context != null) {
            file = null;
            if (publication != null) {
                final File filesDir = filesDir(context);
                if (filesDir == null) {
                    return null;
                }
                // publication.id becomes a top-level folder beside article-assets, issues and
                // legals. An ID equal to one of those names would share that folder.
                file = new File(filesDir, publication.id);
            }
        }
        return file;
    }
    
    public static File sectionDir(final Context context, final Issue issue, final Section section) {
        File file = null;
        if (context != null && issue != null) {
            file = null;
            if (section != null) {
                final File issueDir = issueDir(context, issue);
                final Logger logger = FileLocations.logger;
                File file2;
                if (issueDir == null) {
                    file2 = null;
                }
                else {
                    // Sections live under <issueDir>/sections/<section.id>. A null issueDir, for
                    // example from an empty issueId, makes the whole result null.
                    file2 = new File(issueDir, "sections");
                    logger.debug(file2.getAbsolutePath(), "Sections directory '{}'");
                }
                if (file2 == null) {
                    return null;
                }
                final File file3 = new File(file2, section.id);
                logger.debug(file3.getAbsolutePath(), "Section archive directory '{}'");
                return file3;
            }
        }
        return null;
    }
    
    public static File templateDir(final Context context, final Publication publication) {
        File file = null;
        if (context != null) {
            file = null;
            if (publication != null) {
                final File publicationDir = publicationDir(context, publication);
                if (publicationDir == null) {
                    return null;
                }
                // templateArchiveInfo must be non-null. The path is
                // <filesDir>/<publication.id>/<checksum>, which UnusedTemplateCleaner treats as
                // the one template folder to keep.
                file = new File(publicationDir, publication.templateArchiveInfo.checksum);
            }
        }
        return file;
    }
}
