package de.minetor.hd.backend.model.article_archive.media;

import com.google.gson.annotations.SerializedName;

/**
 * A rendition of a media item: its size and where it is loaded from.
 * The natural order is by width, then by height, smallest first.
 */
public abstract class Resolution implements Comparable<Resolution> {

    @SerializedName("width")
    public final  int       width;

    @SerializedName("height")
    public final  int       height;

    @SerializedName("url")
    public final  String    url;

    protected Resolution(final int width, final int height, final String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }

    @Override
    public int compareTo(final Resolution other) {
        // Width decides first: 640x900 sorts before 800x300.
        if (width != other.width) {
            // Explicit comparisons instead of subtraction, so large or negative sizes cannot
            // overflow.
            return width < other.width ? -1 : 1;
        }
        return height < other.height ? -1 : (height == other.height ? 0 : 1);
    }
}
