package dateformat;

import org.joda.time.format.DateTimeParser;

/**
 * A Joda-Time parser as the date serialization calls it; the real parser does the work.
 */
public final class InternalParser {

    public final DateTimeParser parser;

    public InternalParser(final DateTimeParser parser) {
        this.parser = parser;
    }

    /**
     * Parses text from position into the bucket; returns the position after the parsed text, or
     * the complement of the failing position.
     */
    public int parseInto(final DateTimeParserBucket bucket, final String text, final int position) {
        // A failure is returned as ~position, e.g. failing at 4 returns -5; a caller checks for a
        // negative result.
        return parser.parseInto(bucket.bucket, text, position);
    }
}
