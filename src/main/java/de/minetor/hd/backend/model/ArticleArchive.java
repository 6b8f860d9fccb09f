/*
 * Gson-mapped archive of articles with an id, a title and the article list. The list is read only
 * through getArticles, which passes the possibly unset field through AppUtils.nullToEmpty.
 */
package de.minetor.hd.backend.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

import util.AppUtils;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.Article;

import java.util.Collection;
import java.util.List;

public final class ArticleArchive {

    @SerializedName("id")
    public final String  id;

    @SerializedName("title")
    public final String  title;

    @SerializedName("articles")
    private        List<Article> articles;

    public ArticleArchive(final String id, final String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Returns the list typed as a Collection, so callers get no index-based access through this
     * type.
     */
    public Collection<Article> getArticles() {
        return AppUtils.nullToEmpty(articles);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
