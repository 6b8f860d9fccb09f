/*
 * Builds File paths for downloaded content under the app's private files directory and creates
 * nothing on disk. Article asset archives and their extracted folders go under article-assets, and
 * legal archives under legals. Each issue gets issues/<id>-<modified millis>, whose sections
 * folder holds a <sectionId>.tgz archive and a <sectionId> folder per section. A publication's
 * template archive and folder sit under a folder named by the publication id. Archives mostly sit
 * next to a directory with the same base name (checksum or section id), so a download target and
 * its extraction target come from matching get…File and get…Directory calls. Missing inputs
 * generally yield null rather than an exception, and nested helpers pass that null upward.
 */
package de.minetor.hd.common.persistence;

import android.content.Context;
import android.text.TextUtils;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.MetaData;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.LegalArchiveInfo;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides directories and files in the application sandbox.
 */
public final class StorageUtil {

    /**
     * Initial StringBuilder capacity for issue folder names; it is only a size hint, so a longer
     * id still yields the full name.
     */
    public static final int CAPACITY = 250;

    public static final String EXTENSION_ARCHIVE = ".tgz";

    public static final String EXTENSION_PDF = ".pdf";

    /**
     * Appended to a whole path by getTempFile, e.g. /x/abc.pdf becomes /x/abc.pdf.temp.
     */
    public static final String EXTENSION_TEMP = ".temp";

    public static final Logger LOG = LoggerFactory.getLogger(StorageUtil.class);

    public static final String SECTION_JSON = "section.json";

    public static final String SECTIONS = "sections";

    public static final String ARTICLE_ASSETS = "article-assets";

    public static final String ISSUES = "issues";

    public static final String LEGALS = "legals";

    /**
     * Joins the issue id and the last-modified millis in issue folder names.
     */
    public final static String SEPARATOR = "-";

    /**
     * Gives article-assets/<checksum>.tgz under the files directory. The url is only checked for
     * presence and the name comes from the checksum, e.g. checksum abc gives
     * article-assets/abc.tgz.
     */
    public static File getArticleAssetArchiveFile(final Context context, final ArticleAssetArchiveInfo articleAssetArchiveInfo) {
        File result = null;

        if ((articleAssetArchiveInfo != null) && !TextUtils.isEmpty(articleAssetArchiveInfo.url)) {
            final File articleAssetBaseDirectory = getArticleAssetBaseDirectory(context);
            if (null == articleAssetBaseDirectory) {
                return null;
            }
            result = new File(articleAssetBaseDirectory, articleAssetArchiveInfo.checksum + EXTENSION_ARCHIVE);
            LOG.trace("Article asset archive file '{}'", result);
        }

        return result;
    }

    /**
     * Shared parent of all article asset archives and extracted folders; null when the context is
     * null.
     */
    public static File getArticleAssetBaseDirectory(final Context context) {
        final File filesDir = getFilesDir(context);
        if (null == filesDir) {
            return null;
        } else {
            return new File(filesDir, ARTICLE_ASSETS);
        }
    }

    /**
     * Extraction folder paired with getArticleAssetArchiveFile: same checks and same checksum,
     * without the .tgz suffix, e.g. article-assets/abc.
     */
    public static File getArticleAssetDirectory(final Context context, final ArticleAssetArchiveInfo articleAssetArchiveInfo) {
        File result = null;

        if ((articleAssetArchiveInfo != null) && !TextUtils.isEmpty(articleAssetArchiveInfo.url)) {
            final File articleAssetBaseDirectory = getArticleAssetBaseDirectory(context);
            if (null == articleAssetBaseDirectory) {
                return null;
            }
            result = new File(articleAssetBaseDirectory, articleAssetArchiveInfo.checksum);
            LOG.trace("Article asset archive directory '{}'", result);
        }

        return result;
    }

    /**
     * Resolves a relative path inside the extracted asset folder, e.g. path a/1.html under
     * checksum abc gives article-assets/abc/a/1.html; an empty path or a null folder yields null.
     */
    public static File getArticleHtml(final Context context, final ArticleAssetArchiveInfo archiveInfo, final String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        final File assetDirectory = getArticleAssetDirectory(context, archiveInfo);
        if (null == assetDirectory) {
            return null;
        }
        return new File(assetDirectory, path);
    }

    /**
     * Delegates to the id/timestamp overload, so an Issue and an IssueInfo with the same id and
     * lastModifiedDate resolve to the same folder.
     */
    public static File getIssueDirectory(final Context context, final Issue issue) {
        if (issue == null) {
            return null;
        }

        // Only the issue itself is null-checked; metaData and its lastModifiedDate must be set, or
        // these dereferences throw NullPointerException.
        final MetaData metaData = issue.metaData;
        return getIssueDirectory(context, metaData.issueId, metaData.lastModifiedDate.getTime());
    }

    /**
     * Archive under filesDir/legals named <checksum>.tgz; legals stays null only when the files
     * directory is unavailable, which the check below turns into a null result.
     */
    public static File getLegalArchiveFile(final Context context, final LegalArchiveInfo legalArchiveInfo) {
        File result = null;

        if ((legalArchiveInfo != null) && !TextUtils.isEmpty(legalArchiveInfo.url)) {
            File legals = null;
            final File filesDir = getFilesDir(context);
            if (null != filesDir) {
                legals = new File(filesDir, LEGALS);
            }
            if (null == legals) {
                return null;
            }
            result = new File(legals, legalArchiveInfo.checksum + EXTENSION_ARCHIVE);
            LOG.debug("Legals archive file '{}'", result);
        }

        return result;
    }

    /**
     * Extraction folder paired with getLegalArchiveFile: legals/<checksum> without the suffix.
     */
    public static File getLegalDirectory(final Context context, final LegalArchiveInfo legalArchiveInfo) {
        File result = null;

        if ((legalArchiveInfo != null) && !TextUtils.isEmpty(legalArchiveInfo.url)) {
            File legals = null;
            final File filesDir = getFilesDir(context);
            if (null != filesDir) {
                legals = new File(filesDir, LEGALS);
            }
            if (null == legals) {
                return null;
            }
            result = new File(legals, legalArchiveInfo.checksum);
            LOG.debug("Legals archive directory '{}'", result);
        }

        return result;
    }

    /**
     * PDFs sit directly in the files directory rather than in a subfolder, named <checksum>.pdf.
     */
    public static File getPdfFile(final Context context, final PdfFileInfo pdfFileInfo) {
        if ((context == null) || (pdfFileInfo == null)) {
            return null;
        }
        return new File(getFilesDir(context), pdfFileInfo.checksum + EXTENSION_PDF);
    }

    /**
     * Per-publication root named by the publication id; the template archive and its folder live
     * beneath it.
     */
    public static File getPublicationDirectory(final Context context, final Publication publication) {
        File result = null;

        if ((null != context) && (null != publication)) {
            final File filesDir = getFilesDir(context);
            if (null == filesDir) {
                return null;
            }
            result = new File(filesDir, publication.id);
        }

        return result;
    }

    /**
     * Gives issues/<id>-<millis>/sections/<sectionId>.tgz, next to the folder from
     * getSectionDirectory that shares its base name.
     */
    public static File getSectionArchiveFilePath(final Context context, final Issue issue, final Section section) {
        if ((null == context) || (null == issue) || (null == section)) {
            return null;
        }
        final File sectionsDirectory = getSectionsDirectory(context, issue);
        if (null == sectionsDirectory) {
            return null;
        }
        final File file = new File(sectionsDirectory, section.id + EXTENSION_ARCHIVE);
        LOG.trace("Section archive name '{}'", file.getAbsolutePath());
        return file;
    }

    public static File getSectionDirectory(final Context context, final Issue issue, final Section section) {
        if ((null == context) || (null == issue) || (null == section)) {
            return null;
        }
        final File sectionsDirectory = getSectionsDirectory(context, issue);
        if (null == sectionsDirectory) {
            return null;
        }
        final File file = new File(sectionsDirectory, section.id);
        LOG.trace("Section archive directory '{}'", file.getAbsolutePath());
        return file;
    }

    /**
     * Gives section.json inside the section's folder, e.g. sections/s1/section.json for section id
     * s1.
     */
    public static File getSectionFilePath(final Context context, final Issue issue, final Section section) {
        if ((null == context) || (null == issue) || (null == section)) {
            return null;
        }
        final File sectionDirectory = getSectionDirectory(context, issue, section);
        if (null == sectionDirectory) {
            return null;
        }
        return new File(sectionDirectory, SECTION_JSON);
    }

    /**
     * Common parent for one issue's section archives and folders, so every section path depends on
     * the issue folder name.
     */
    public static File getSectionsDirectory(final Context context, final Issue issue) {
        if ((null == context) || (null == issue)) {
            return null;
        }
        final File issueDirectory = getIssueDirectory(context, issue);
        if (null == issueDirectory) {
            return null;
        }
        final File file = new File(issueDirectory, SECTIONS);
        LOG.trace("Sections directory '{}'", file.getAbsolutePath());
        return file;
    }

    /**
     * Sibling path with .temp appended to the whole name, e.g. /data/x/abc.tgz gives
     * /data/x/abc.tgz.temp. An existing directory yields null, while a path that does not exist
     * yet is accepted because isDirectory is then false.
     */
    public static File getTempFile(final File originalFile) {
        if (originalFile == null || originalFile.isDirectory()) {
            return null;
        }
        return new File(originalFile.getAbsolutePath() + EXTENSION_TEMP);
    }

    /**
     * Folder named by the template archive checksum inside the publication folder;
     * templateArchiveInfo must be non-null whenever context and publication are.
     */
    public static File getTemplateDirectory(final Context context, final Publication publication) {
        File result = null;

        if ((null != context) && (null != publication)) {
            final File publicationDirectory = getPublicationDirectory(context, publication);
            if (null == publicationDirectory) {
                return null;
            }
            result = new File(publicationDirectory, publication.templateArchiveInfo.checksum);
        }

        return result;
    }

    /**
     * Archive counterpart of getTemplateDirectory: the same name plus .tgz.
     */
    public static File getTemplateFile(final Context context, final Publication publication) {
        File result = null;

        if ((null != context) && (null != publication)) {
            final File publicationDirectory = getPublicationDirectory(context, publication);
            if (null == publicationDirectory) {
                return null;
            }
            result = new File(publicationDirectory, publication.templateArchiveInfo.checksum + EXTENSION_ARCHIVE);
        }

        return result;
    }

    /**
     * Single entry point to Context.getFilesDir; every context-based path in this class is derived
     * from its result.
     */
    public static File getFilesDir(final Context context) {
        if (null != context) {
            return context.getFilesDir();
        } else {
            return null;
        }
    }

    /**
     * Names the folder <id>-<lastModifiedDate>, so a changed modification time maps the same issue
     * to a new folder; e.g. id abc and 1500 give issues/abc-1500. A null context or empty id
     * yields null.
     */
    public static File getIssueDirectory(final Context context, final String id, final long lastModifiedDate) {
        if ((null == context) || TextUtils.isEmpty(id)) {
            return null;
        }

        final File issuesBaseDirectory = getIssuesBaseDirectory(context);
        if (null == issuesBaseDirectory) {
            return null;
        }

        final String name = new StringBuilder(CAPACITY).append(id).append(SEPARATOR).append(lastModifiedDate).toString();
        final File file = new File(issuesBaseDirectory, name);
        LOG.trace("Issue directory '{}'", file.getAbsolutePath());
        return file;
    }

    /**
     * IssueInfo variant; lastModifiedDate must be non-null for getTime().
     */
    public static File getIssueDirectory(final Context context, final IssueInfo issueInfo) {
        if (issueInfo == null) {
            return null;
        }

        return getIssueDirectory(context, issueInfo.id, issueInfo.lastModifiedDate.getTime());
    }

    /**
     * Parent of all issue folders.
     */
    public static File getIssuesBaseDirectory(final Context context) {
        final File filesDir = getFilesDir(context);
        if (null == filesDir) {
            return null;
        } else {
            return new File(filesDir, ISSUES);
        }
    }
}
