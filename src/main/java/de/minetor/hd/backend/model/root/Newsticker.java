package de.minetor.hd.backend.model.root;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

/**
 * One newsticker of the root document: its title in the list and the URL of its feed.
 */
public final class Newsticker {

    @SerializedName("title")
    public final String title;

    @SerializedName("url")
    public final String url;

    public Newsticker(final String title, final String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public String toString() {
        // Reflection lists every field, url included, and picks up new fields without change here.
        return ToStringBuilder.reflectionToString(this);
    }
}
