/*
 * Holds the models of the issue being shown: the root, publication, issue info and issue, plus
 * lookup maps of archives by section, articles by articleId and media by id. initialize replaces
 * the four references and empties all three maps when the issue info or issue changes.
 * appendSection registers a section's archive and walks its articles, adding each article and
 * every media item it refers to, including gallery images, video preview images and author images.
 * The maps are ConcurrentHashMap instances, while the four model references are plain fields.
 */
package app.download;

import app.helpers.CollectionUtils;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.article_archive.Author;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaGallery;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.backend.model.article_archive.media.MediaVideo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;
import logging.LoggerFactory;

@SuppressWarnings("WeakerAccess")
public final class ModelCache {

    public static final Logger LOG = LoggerFactory.getLogger(ModelCache.class);

    public Root root;

    public Publication publication;

    public IssueInfo issueInfo;

    public Issue issue;

    /**
     * Keyed by the Section object, so lookups depend on Section's equals and hashCode; 60 and the
     * 300s below are initial capacities only.
     */
    public final ConcurrentHashMap<Section, ArticleArchive> archiveCache = new ConcurrentHashMap<>(60);

    public final ConcurrentHashMap<String, Article> articleCache = new ConcurrentHashMap<>(300);

    public final ConcurrentHashMap<String, Media> mediaCache = new ConcurrentHashMap<>(300);

    public ModelCache() {
        super();
    }

    public final void appendSection(final Section section, final ArticleArchive articleArchive) {
        // A null section or archive is logged and ignored, leaving the cache unchanged.
        if (section == null) {
            LOG.error("Section is null");
            return;
        }
        if (articleArchive == null) {
            LOG.error("ArticleArchive is null");
            return;
        }
        // containsValue scans all stored archives, so an archive already stored under any section
        // is not added again.
        if (archiveCache.containsValue(articleArchive)) {
            LOG.debug(section.title, "Sections '{}' articleArchive is already appended");
            return;
        }
        // A second, different archive for an equal section replaces the first one.
        archiveCache.put(section, articleArchive);
        for (final Article article : articleArchive.getArticles()) {
            // The check compares against stored articles, not ids, so a different article object
            // with an id already present overwrites the older entry.
            if (!articleCache.containsValue(article)) {
                LOG.info("Append sections '{}' article with id '{}'", section.title, article.articleId);
                articleCache.put(article.articleId, article);
                for (final Media media : article.getMedias()) {
                    appendMedia(media);
                    // Gallery images and video preview images are nested inside their media and
                    // are registered in addition to it.
                    if (media instanceof MediaGallery) {
                        final MediaGallery gallery = (MediaGallery) media;
                        if (!CollectionUtils.isEmpty(gallery.images)) {
                            for (final MediaImage image : gallery.images) {
                                appendMedia(image);
                            }
                        }
                    } else if (media instanceof MediaVideo) {
                        final MediaVideo video = (MediaVideo) media;
                        if (video.previewImage != null) {
                            appendMedia(video.previewImage);
                        }
                    }
                }
                // Author images are registered only when present.
                for (final Author author : article.getAuthors()) {
                    if (author.image != null) {
                        appendMedia(author.image);
                    }
                }
            }
        }
    }

    /**
     * The first media stored under an id wins, and later ones with the same id are ignored; a null
     * media throws NullPointerException.
     */
    public final void appendMedia(final Media media) {
        if (!mediaCache.containsKey(media.id)) {
            LOG.debug(media.id, "Append media with id '{}'");
            mediaCache.put(media.id, media);
        }
    }

    public final void initialize(final Root root, final Publication currentPublication,
                    final IssueInfo newIssueInfo, final Issue newIssue) {
        // Any null argument leaves the cache untouched.
        if (root == null) {
            LOG.warn("Root is null");
            return;
        } else if (currentPublication == null) {
            LOG.warn("Publication is null");
            return;
        } else if (newIssueInfo == null) {
            LOG.warn("New issue info is null");
            return;
        } else if (newIssue == null) {
            LOG.warn("New issue is null");
            return;
        }

        // Initialization is skipped only when both issue info and issue are equal to the cached
        // ones; if just one differs, the cache is cleared and replaced. Root and publication are
        // not compared.
        if (newIssueInfo.equals(issueInfo) && newIssue.equals(issue)) {
            LOG.warn("Given issue info or issue is equals to items in cache");
            return;
        }

        // The maps are emptied before the new models are set, so archives, articles and media of
        // the previous issue do not remain.
        archiveCache.clear();
        articleCache.clear();
        mediaCache.clear();

        this.root           = root;
        this.publication    = currentPublication;
        this.issueInfo      = newIssueInfo;
        this.issue          = newIssue;
        LOG.trace(currentPublication.id, newIssueInfo.id, "Initialize model cache with publication id '{}' and issue id '{}'");
    }

    /**
     * A null section yields null, as does a section with no archive stored.
     */
    public final ArticleArchive getArchive(final Section section) {
        if (section != null) {
            return archiveCache.get(section);
        }
        return null;
    }
}
