package dateformat;

import org.joda.time.format.ISODateTimeFormat;

/**
 * The ISO 8601 formats of the date serialization, taken from Joda-Time: PARSER reads any ISO date
 * or date-time, PRINTER writes the full date-time with milliseconds and offset.
 */
public final class IsoFormats {

    public static final DateTimeFormatter PARSER;

    public static final org.joda.time.format.DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime();

    static {
        final org.joda.time.format.DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser();
        // The chronology is passed as null, so selectChronology uses the caller's chronology or
        // ISO rather than the Joda parser's own.
        PARSER = new DateTimeFormatter(parser.getPrinter(), new InternalParser(parser.getParser()), parser.getLocale(),
                parser.isOffsetParsed(), null, parser.getZone(), parser.getPivotYear(), parser.getDefaultYear());
    }

    private IsoFormats() {
    }
}
