/*
 * A Simple XML Transform that turns date text into a Date and back with one shared
 * SimpleDateFormat. The feed's pubDate values are read through it. Both directions use the same
 * pattern, so text that is read and then written keeps its form.
 */
package de.minetor.hd.feature.newsticker.model.feed;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.simpleframework.xml.transform.Transform;

/**
 * Reads and writes the feed's dates (pubDate) in the given format.
 */
public final class DateFormatTransformer implements Transform<Date> {
    /**
     * Shared by every read and write call; SimpleDateFormat keeps mutable parse state, so all use
     * of it goes through the synchronized methods below.
     */
    private final SimpleDateFormat format;

    public DateFormatTransformer(final SimpleDateFormat format) {
        this.format = format;
    }

    @Override
    public synchronized Date read(final String value) throws Exception {
        // A string that does not fit the pattern raises a ParseException, which fails the XML
        // read.
        return format.parse(value);
    }

    @Override
    public synchronized String write(final Date value) {
        return format.format(value);
    }
}
