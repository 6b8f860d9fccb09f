package dateformat;

import chronology.Chronology;

import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimePrinter;

/**
 * The settings of a Joda-Time formatter as the date serialization reads them: printer, parser,
 * locale, offset parsing, chronology, zone, pivot year and default year.
 */
public final class DateTimeFormatter {

    public final DateTimePrinter iPrinter;
    public final InternalParser iParser;
    public final Locale iLocale;
    public final boolean iOffsetParsed;
    public final Chronology iChrono;
    public final DateTimeZone iZone;
    public final Integer iPivotYear;
    public final int iDefaultYear;

    public DateTimeFormatter(final DateTimePrinter printer, final InternalParser parser, final Locale locale,
                             final boolean offsetParsed, final Chronology chrono, final DateTimeZone zone,
                             final Integer pivotYear, final int defaultYear) {
        this.iPrinter = printer;
        this.iParser = parser;
        this.iLocale = locale;
        this.iOffsetParsed = offsetParsed;
        this.iChrono = chrono;
        this.iZone = zone;
        this.iPivotYear = pivotYear;
        this.iDefaultYear = defaultYear;
    }

    /**
     * The chronology to parse with: the formatter's own if set, else the given one, else ISO in
     * the default zone; then moved to the formatter's zone if one is set.
     */
    public Chronology selectChronology(final Chronology chrono) {
        // A null chrono means ISO in the default zone.
        Chronology selected = chrono == null ? new Chronology(ISOChronology.getInstance()) : chrono;
        // The formatter's own chronology wins even when the caller passed one.
        if (iChrono != null) {
            selected = iChrono;
        }
        // The zone is applied last, so it also overrides the zone of the formatter's own
        // chronology.
        if (iZone != null) {
            selected = selected.withZone(iZone);
        }
        return selected;
    }
}
