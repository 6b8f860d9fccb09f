package de.minetor.hd.backend.model;

import builder.ReflectionToString;

import util.AppUtils;

import a4.a_2;

import de.minetor.hd.backend.model.article_archive.Article;

import java.util.Collection;
import java.util.List;

public final class ArticleArchive {

    @a_2("id")
    public final String  id;

    @a_2("title")
    public final String  title;

    @a_2("articles")
    private        List<Article> articles;

    public ArticleArchive(final String id, final String title) {
        this.id = id;
        this.title = title;
    }

    public Collection<Article> getArticles() {
        return AppUtils.nullToEmpty(articles);
    }

    @Override
    public String toString() {
        return ReflectionToString.build(this);
    }
}
