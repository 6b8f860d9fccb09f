package de.minetor.hd.feature.newsticker.model.feed;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One article of the newsticker feed: its title, the link to the article and its publication date.
 */
@Root(name = "item", strict = false)
public final class ArticleItem {

    /**
     * Every element is optional and unknown elements are skipped (strict = false), so any of the
     * three fields may stay null for a sparse item.
     */
    @Element(name = "title", required = false)
    public String title;

    @Element(name = "link", required = false)
    public String link;

    @Element(name = "pubDate", required = false)
    public Date pubDate;
}
