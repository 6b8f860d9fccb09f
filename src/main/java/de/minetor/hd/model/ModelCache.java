package de.minetor.hd.model;

import android.text.TextUtils;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.article_archive.Author;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaGallery;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.backend.model.article_archive.media.MediaVideo;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.LegalArchiveInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Utils;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds {@link Article}s and {@link ArticleArchive}s.
 * Sectionmodel
 * <p>Singleton. To build a new entry use {@link ModelCache#init(Root, Publication, IssueInfo, Issue)}</p><p>To add
 * articleArchive use {@link ModelCache#setArticleArchive(Section, ArticleArchive)}</p>
 */
@Singleton
public final class ModelCache {

    /**
     * Logger
     */
    public static final Logger logger = LoggerFactory.getLogger(ModelCache.class);

    // Initial capacity hint for the archive map
    public static final int INITIAL_CAPACITY_ARCHIVES = 60;

    // Initial capacity hint for the article and media maps
    public static final int INITIAL_CAPACITY_ITEMS = INITIAL_CAPACITY_ARCHIVES * 5;

    /**
     * Current root
     */
    public Root root;

    /**
     * Current publication
     */
    public Publication publication;

    /**
     * Current issue
     */
    public Issue issue;

    /**
     * Current issueInfo
     */
    public IssueInfo issueInfo;

    /**
     * Key for sectionOption, values for ArticleArchive
     */
    /**
     * Legal archive info of the current root and its extracted directory
     */
    public LegalArchiveInfo legalArchiveInfo;
    public File legalDirectory;

    /**
     * Publication and issue of the current template with its extracted directory
     */
    public ImmutableTriple<Publication, Issue, File> template;

    /**
     * Article asset archive info of the current issue and its extracted directory
     */
    public ArticleAssetArchiveInfo articleAssetArchiveInfo;
    public File articleAssetDirectory;

    public final ConcurrentHashMap<Section, ArticleArchive> archivesBySection = new ConcurrentHashMap<>(INITIAL_CAPACITY_ARCHIVES);

    /**
     * Key for articleId, values for article
     */
    public final ConcurrentHashMap<String, Article> articlesById = new ConcurrentHashMap<>(INITIAL_CAPACITY_ITEMS);

    /**
     * Key for mediaId, values for media
     */
    public final ConcurrentHashMap<String, Media> mediaById = new ConcurrentHashMap<>(INITIAL_CAPACITY_ITEMS);

    /**
     * No setup is needed; the maps are filled through init and setArticleArchive.
     */
    @Inject
    public ModelCache() {
        // no-op
    }

    public final void addMedia(Media media) {
        // The first media stored for an id wins; later ones with the same id are ignored.
        if (this.mediaById.containsKey(media.id)) {
            return;
        }
        logger.trace("Append media with id '{}'", media.id);
        mediaById.put(media.id, media);
    }

    /**
     * @param articleId article id
     * @return returns {@link Article} for article id
     */
    public Article getArticle(String articleId) {
        // Null or empty ids return null without touching the map.
        if (TextUtils.isEmpty(articleId)) {
            return null;
        }
        return this.articlesById.get(articleId);
    }

    /**
     * Returns the {@link Media} for the given mediaId.
     *
     * @param mediaId mediaId
     * @return Media with id or null
     */
    public
    @Nullable
    Media getMediaForId(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) {
            return null;
        }
        return this.mediaById.get(mediaId);
    }

    /**
     * Builds containers for a new instance of {@link ModelCache}.
     * Clears the whole cache if the issueInfo or the issue are new.
     *
     * @param root          root
     * @param publication   publication
     * @param newIssueInfo  the selected issue
     * @param newIssue      the new issue that has to be loaded
     */
    public void init(Root root, Publication publication, IssueInfo newIssueInfo, Issue newIssue) {
        // A null argument leaves the cache unchanged, including any old issue data.
        if (root == null) {
            logger.debug("Root is null");
            return;
        }
        if (publication == null) {
            logger.debug("Publication is null");
            return;
        }
        if (newIssueInfo == null) {
            logger.debug("New issue info is null");
            return;
        }
        if (newIssue == null) {
            logger.debug("New issue is null");
            return;
        }
        // Both the info and the issue must equal the cached ones to keep the cache; a change in
        // either clears all three maps.
        if (newIssueInfo.equals(this.issueInfo) && newIssue.equals(this.issue)) {
            logger.debug("Given issue info or issue is equals to items in cache");
            return;
        }
        this.archivesBySection.clear();
        this.articlesById.clear();
        this.mediaById.clear();
        this.root = root;
        this.publication = publication;
        this.issueInfo = newIssueInfo;
        this.issue = newIssue;
        logger.debug("Initialize model cache with publication id '{}' and issue id '{}'", publication.id, newIssueInfo.id);
    }

    public void remove(Section section) {
        final ArticleArchive articleArchive = this.archivesBySection.get(section);
        if (articleArchive == null) {
            return;
        }
        final Collection<Article> articles = articleArchive.getArticles();
        // Removes each article and its media by id; the remaining sections' archives are added again
        // afterwards so that ids they still refer to stay in the maps.
        for (final Article article : articles) {
            this.articlesById.remove(article.articleId);
            final Iterable<Media> medias = article.getMedias();
            // The gallery images, video preview and author images removed here match what
            // setArticleArchive adds.
            for (final Media media : medias) {
                mediaById.remove(media.id);
                if (media instanceof MediaGallery) {
                    final MediaGallery mediaGallery = (MediaGallery) media;
                    if (Utils.Collection.isNotEmpty(mediaGallery.images)) {
                        for (final MediaImage mediaImage : mediaGallery.images) {
                            mediaById.remove(mediaImage.id);
                        }
                    }
                } else if (media instanceof MediaVideo) {
                    final MediaVideo mediaVideo = (MediaVideo) media;
                    final Media previewImageMedia = mediaVideo.previewImage;
                    if (previewImageMedia != null) {
                        mediaById.remove(previewImageMedia.id);
                    }
                }
            }
            final List<Author> authors = article.getAuthors();
            for (final Author author : authors) {
                final Media image = author.image;
                if (image != null) {
                    mediaById.remove(image.id);
                }
            }
        }
        this.archivesBySection.remove(section);
        for (final Map.Entry<Section, ArticleArchive> entry : new HashMap<>(this.archivesBySection).entrySet()) {
            this.archivesBySection.remove(entry.getKey(), entry.getValue());
            setArticleArchive(entry.getKey(), entry.getValue());
        }
    }

    /**
     * clears the existing components. To reinit use {@link ModelCache#init(Root, Publication, IssueInfo, Issue)}.
     */
    public void reset() {
        this.root = null;
        this.publication = null;
        // resetIssue clears all three maps, so the cache is empty until init is called again.
        resetIssue();
    }

    /**
     * clears current issue. Also, when switching between issues
     */
    public void resetIssue() {
        this.issueInfo = null;
        this.issue = null;
        this.archivesBySection.clear();
        this.articlesById.clear();
        this.mediaById.clear();
    }

    /**
     * Appends the archive of the given section with all its articles and their media
     *
     * @param section        the sectionOption of all articles (Meine Themen or one FEED)
     * @param articleArchive an ArticleArchive
     */
    public void setArticleArchive(Section section, ArticleArchive articleArchive) {
        if (section == null) {
            logger.error("Section is null");
            return;
        }
        if (articleArchive == null) {
            logger.error("ArticleArchive is null");
            return;
        }
        // containsValue scans every entry, so adding an archive costs time linear in the map size.
        // The same archive stored under another section is skipped.
        if (this.archivesBySection.containsValue(articleArchive)) {
            logger.trace("Sections '{}' articleArchive is already appended", section.title);
            return;
        }
        this.archivesBySection.put(section, articleArchive);

        for (final Article article : articleArchive.getArticles()) {
            // Skipped only when this article object is already stored; a different article with
            // the same id replaces the old one.
            if (this.articlesById.containsValue(article)) {
                continue;
            }
            logger.trace("Append sections '{}' article with id '{}'", section.title, article.articleId);
            articlesById.put(article.articleId, article);
            //Save Medias
            for (final Media media : article.getMedias()) {
                addMedia(media);
                if (media instanceof MediaGallery) {
                    final MediaGallery mediaGallery = (MediaGallery) media;
                    if (Utils.Collection.isNotEmpty(mediaGallery.images)) {
                        for (final MediaImage mediaImage : mediaGallery.images) {
                            addMedia(mediaImage);
                        }
                    }
                } else if (media instanceof MediaVideo) {
                    final MediaVideo mediaVideo = (MediaVideo) media;
                    final Media previewImageMedia = mediaVideo.previewImage;
                    if (previewImageMedia != null) {
                        addMedia(previewImageMedia);
                    }
                }
            }
            //Save authors
            for (final Author author : article.getAuthors()) {
                final Media image = author.image;
                if (image != null) {
                    addMedia(image);
                }
            }
        }
    }

    /**
     * Returns the ArticleArchive for the given sectionOption.
     * Returns null if sectionOption is null or if sectionOption does not exist
     *
     * @param section a Section which is already added to the ModelCache
     * @return ArticleArchive object for a selected issue
     */
    public ArticleArchive getArticleArchive(Section section) {
        if (section == null) {
            return null;
        }
        return this.archivesBySection.get(section);
    }

    public Issue getIssue() {
        return this.issue;
    }

    /**
     * null if no issueInfo was set or some methods were called before calling {@link ModelCache#init(Root, Publication, IssueInfo, Issue)}
     *
     * @return current issueInfo
     */
    public IssueInfo getIssueInfo() {
        return this.issueInfo;
    }

    public Publication getPublication() {
        return this.publication;
    }

    /**
     * null if no root was set or some methods were called before calling {@link ModelCache#init(Root, Publication, IssueInfo, Issue)}
     *
     * @return current root
     */
    public Root getRoot() {
        return this.root;
    }

    public void setRoot(Root root) {
        this.root = root;
    }

    public void setLegalArchive(LegalArchiveInfo legalArchiveInfo, File legalDirectory) {
        this.legalArchiveInfo = legalArchiveInfo;
        this.legalDirectory = legalDirectory;
    }

    public ImmutableTriple<Publication, Issue, File> getTemplate() {
        return this.template;
    }

    public void setTemplate(ImmutableTriple<Publication, Issue, File> template) {
        this.template = template;
    }

    public void setArticleAsset(ArticleAssetArchiveInfo articleAssetArchiveInfo, File articleAssetDirectory) {
        this.articleAssetArchiveInfo = articleAssetArchiveInfo;
        this.articleAssetDirectory = articleAssetDirectory;
    }
}
