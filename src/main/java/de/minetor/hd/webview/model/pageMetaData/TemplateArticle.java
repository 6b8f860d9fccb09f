/*
 * Converts a backend article into the form serialized for page templates. Scalar fields are
 * copied, with the topic, headline and intro stored under the names overhead, title and teaser.
 * Each author is wrapped in a TemplateAuthor, and only the first of the article's media is kept,
 * converted to its matching template media subclass.
 */
package de.minetor.hd.webview.model.pageMetaData;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.article_archive.Author;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaGallery;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.backend.model.article_archive.media.MediaVideo;
import de.minetor.hd.webview.model.pageMetaData.media.TemplateMediaGallery;
import de.minetor.hd.webview.model.pageMetaData.media.TemplateMediaImage;
import de.minetor.hd.webview.model.pageMetaData.media.TemplateMediaVideo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class TemplateArticle {

    @SerializedName("articleId")
    private final String articleId;
    @SerializedName("articleType")
    private final String type;
    @SerializedName("articleUrl")
    private final String url;
    @SerializedName("createdDate")
    private final Date createdDate;
    @SerializedName("lastModifiedDate")
    private final Date lastModifiedDate;
    @SerializedName("overhead")
    private final String overhead;
    @SerializedName("title")
    private final String title;
    @SerializedName("teaser")
    private final String teaser;
    @SerializedName("htmlFilePath")
    private final String htmlFilePath;
    @SerializedName("authors")
    private List<TemplateAuthor> authors;
    @SerializedName("properties")
    private final Map<String, String> properties;
    @SerializedName("fields")
    private JsonObject fields;
    @SerializedName("media")
    private final TemplateMedia media;


    public TemplateArticle(Article article) {
        this.articleId = article.articleId;
        this.type = article.type;
        this.url = article.url;
        this.createdDate = article.createdDate;
        this.lastModifiedDate = article.lastModifiedDate;
        this.overhead = article.topic;
        this.title = article.headline;
        this.teaser = article.intro;
        this.htmlFilePath = article.htmlFilePath;

        List<Author> articleAuthors = article.getAuthors();
        // Sized to the author count; a null author list would throw here, while an empty one
        // yields an empty list.
        this.authors = new ArrayList<>(articleAuthors.size());
        for (Author authorT : articleAuthors) {
            this.authors.add(new TemplateAuthor(authorT));
        }

        // Properties and fields hold whatever objects the article returns; no conversion takes
        // place.
        this.properties = article.getProperties();
        this.fields = article.getFields();
        // Each iterator() call starts fresh, so the next() below returns the first media element
        // and any further media are dropped. With no media, the field is null.
        if (article.getMedias().iterator().hasNext())
            this.media = getTemplateMedia((Media) article.getMedias().iterator().next());
        else
            this.media = null;
    }

    /**
     * Picks the template subclass by runtime type, checking image, then video, then gallery. Any
     * other Media subtype yields null, so media can be null even when the article has media.
     */
    private static TemplateMedia getTemplateMedia(Media mediaArticle) {
        if (mediaArticle instanceof MediaImage) {
            return new TemplateMediaImage((MediaImage) mediaArticle);
        } else if (mediaArticle instanceof MediaVideo) {
            return new TemplateMediaVideo((MediaVideo) mediaArticle);
        } else if (mediaArticle instanceof MediaGallery) {
            return new TemplateMediaGallery((MediaGallery) mediaArticle);
        } else
            return null;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
