package dateformat;

import chronology.Chronology;

import java.util.Locale;

import org.joda.time.DateTimeZone;

/**
 * The parse state of one date: wraps Joda-Time's bucket, which does the work. The parsed offset
 * and zone can be read from iOffset and iZone once computeMillis has run.
 */
public final class DateTimeParserBucket {

    public final org.joda.time.format.DateTimeParserBucket bucket;

    /** The offset in milliseconds parsed from the text, or null. Set by computeMillis. */
    public Integer iOffset;

    /** The zone parsed from the text, or null. Set by computeMillis. */
    public DateTimeZone iZone;

    public DateTimeParserBucket(final Chronology chrono, final Locale locale, final Integer pivotYear, final int defaultYear) {
        // Fields the text leaves out are taken from instant 0 in chrono.
        this.bucket = new org.joda.time.format.DateTimeParserBucket(0L, chrono, locale, pivotYear, defaultYear);
    }

    /**
     * Computes the instant of the parsed fields; fields are reset as needed, and text is used in
     * the message of a failure.
     */
    public long computeMillis(final String text) {
        final long millis = bucket.computeMillis(true, text);
        // Copied only here, so iOffset and iZone stay null until computeMillis has run.
        iOffset = bucket.getOffsetInteger();
        iZone = bucket.getZone();
        return millis;
    }
}
