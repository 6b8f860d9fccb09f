/*
 * Gson-mapped article. The constructor fixes its identity, dates, edition link and text fields;
 * JSON mapping fills the optional fields tree, media, authors and a string property map. The
 * collection getters avoid handing out the raw nullable lists and map, and getProperty builds on
 * getProperties to return "" for any key that is absent.
 */
package de.minetor.hd.backend.model.article_archive;

import org.apache.commons.lang3.builder.ToStringBuilder;

import util.AppUtils;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Article {

    /**
     * Keys meant for getProperty; for example, getProperty(PROPERTY_HEADLINE) reads the "headline"
     * entry of the property map, which is separate from the headline field.
     */
    static public final String PROPERTY_HEADLINE             = "headline";
    static public final String PROPERTY_SECTION_HEADER_DISPLAY = "sectionHeaderDisplay";

    @SerializedName("articleId")
    public final String                 articleId;

    @SerializedName("articleUrl")
    public final String                 url;

    @SerializedName("htmlFilePath")
    public final String                 htmlFilePath;

    @SerializedName("createdDate")
    public final Date                   createdDate;

    @SerializedName("lastModifiedDate")
    public final Date                   lastModifiedDate;

    @SerializedName("articleEditionUrl")
    public final String                 editionUrl;

    @SerializedName("articleType")
    public final String                 type;

    @SerializedName("topic")
    public final String                 topic;

    @SerializedName("headline")
    public final String                 headline;

    @SerializedName("intro")
    public final String                 intro;

    /**
     * Kept as a raw Gson tree, so its shape is not checked when the JSON is mapped.
     */
    @SerializedName("fields")
    private       JsonObject 				fields;

    @SerializedName("medias")
    private       List<Media>           medias;

    @SerializedName("properties")
    private       Map<String, String>   properties;

    @SerializedName("authors")
    private       List<Author>          authors;

    public Article(final String articleId, final String url, final Date createdDate, final Date lastModifiedDate, final String editionUrl, final String topic, final String headline, final String intro, final String type, final String htmlFilePath) {
        this.articleId = articleId;
        this.url = url;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.editionUrl = editionUrl;
        this.topic = topic;
        this.headline = headline;
        this.intro = intro;
        this.type = type;
        this.htmlFilePath = htmlFilePath;
    }

    public List<Author> getAuthors() {
        return AppUtils.nullToEmpty(authors);
    }

    /**
     * Returns the field as is, so it is null when the JSON had no "fields" member.
     */
    public JsonObject getFields() {
        return fields;
    }

    /**
     * Typed as Iterable, so callers can loop over the media but cannot size or index them through
     * this getter.
     */
    public Iterable<Media> getMedias() {
        return AppUtils.nullToEmpty(medias);
    }

    public Map<String, String> getProperties() {
        // Stores an empty map in place of a missing one, so later calls skip this branch.
        if (properties == null) {
            properties = Collections.emptyMap();
        }
        // Wrapped as read-only, so callers cannot change the article's properties through the
        // returned map.
        return Collections.unmodifiableMap(properties);
    }

    public String getProperty(final String key) {
        final Map<String, String> properties = getProperties();
        // A null, empty or absent key yields "". With {"headline":"A"}, getProperty("headline")
        // gives "A" and getProperty("intro") gives "". A key that is present with a null value
        // returns null.
        if (!TextUtils.isEmpty(key) && properties.containsKey(key)) {
            return properties.get(key);
        }
        return "";
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
