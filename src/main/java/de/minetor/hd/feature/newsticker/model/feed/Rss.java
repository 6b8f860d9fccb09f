/*
 * Simple XML binding for an RSS document: the rss root holds one channel and the channel holds the
 * item elements. getItems gives callers a list that is never null.
 */
package de.minetor.hd.feature.newsticker.model.feed;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The newsticker feed: an RSS document whose channel lists the articles.
 */
@Root(name = "rss", strict = false)
public final class Rss {

    /**
     * Required by default, so a document without a channel element fails to parse.
     */
    @Element(name = "channel")
    public Channel channel;

    public List<ArticleItem> getItems() {
        // A missing channel or a channel without items gives a new empty list; otherwise the
        // parsed list itself is returned, not a copy.
        return channel == null || channel.items == null ? new ArrayList<>() : channel.items;
    }

    @Root(name = "channel", strict = false)
    public static final class Channel {
        /**
         * Inline means the item elements sit directly under channel with no wrapper element; with
         * required=false a channel without items leaves this null.
         */
        @ElementList(entry = "item", inline = true, required = false)
        public List<ArticleItem> items;
    }
}
