package de.minetor.hd.backend.model.article_archive;

import builder.ReflectionToString;

import util.AppUtils;

import a4.a_2;

import android.text.TextUtils;

import com.google.gson.s_2;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Article {

    static public final String PROPERTY_HEADLINE             = "headline";
    static public final String PROPERTY_SECTION_HEADER_DISPLAY = "sectionHeaderDisplay";

    @a_2("articleId")
    public final String                 articleId;

    @a_2("articleUrl")
    public final String                 url;

    @a_2("htmlFilePath")
    public final String                 htmlFilePath;

    @a_2("createdDate")
    public final Date                   createdDate;

    @a_2("lastModifiedDate")
    public final Date                   lastModifiedDate;

    @a_2("articleEditionUrl")
    public final String                 editionUrl;

    @a_2("articleType")
    public final String                 type;

    @a_2("topic")
    public final String                 topic;

    @a_2("headline")
    public final String                 headline;

    @a_2("intro")
    public final String                 intro;

    @a_2("fields")
    private       s_2 				fields;

    @a_2("medias")
    private       List<Media>           medias;

    @a_2("properties")
    private       Map<String, String>   properties;

    @a_2("authors")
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

    public s_2 getFields() {
        return fields;
    }

    public Iterable<Media> getMedias() {
        return AppUtils.nullToEmpty(medias);
    }

    public Map<String, String> getProperties() {
        if (properties == null) {
            properties = Collections.emptyMap();
        }
        return Collections.unmodifiableMap(properties);
    }

    public String getProperty(final String key) {
        final Map<String, String> properties = getProperties();
        if (!TextUtils.isEmpty(key) && properties.containsKey(key)) {
            return properties.get(key);
        }
        return "";
    }

    @Override
    public String toString() {
        return ReflectionToString.build(this);
    }
}
