package de.minetor.hd.feature.newsticker.model.article;

import java.io.Serializable;

/**
 * A newsticker article as the article page shows it: set from the article's JSON (title, teaser,
 * update time, contributor, body), read as kicker, title, intro, text and opener image URL.
 */
public final class NewstickerArticle implements Serializable {
    /**
     * Every field starts as "", so getters return null only if a setter was given null.
     */
    private String plainTitle = "";
    private String textTeaser = "";
    private String updated = "";
    private String contributor = "";
    private String body = "";

    public void setPlainTitle(final String plainTitle) {
        this.plainTitle = plainTitle;
    }

    public void setTextTeaser(final String textTeaser) {
        this.textTeaser = textTeaser;
    }

    public void setUpdated(final String updated) {
        this.updated = updated;
    }

    public void setContributor(final String contributor) {
        this.contributor = contributor;
    }

    public void setBody(final String body) {
        this.body = body;
    }

    /** The line above the title: the update time and the contributor. */
    public String getKicker() {
        // "10:15" and "staff" give "10:15 | staff". If either part is empty, the other stands
        // alone, and both empty give "".
        return updated.isEmpty() || contributor.isEmpty() ? updated + contributor : updated + " | " + contributor;
    }

    public String getTitle() {
        return plainTitle;
    }

    public String getIntro() {
        return textTeaser;
    }

    public String getText() {
        return body;
    }

    /** The article JSON names no opener image. */
    public String getOpenerUrl() {
        return "";
    }
}
