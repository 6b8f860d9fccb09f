/*
 * Static German-locale date formatters.
 */
package de.minetor.hd.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Formatters {

    /**
     * SimpleDateFormat keeps mutable state while formatting, so each thread gets its own instance;
     * the pattern gives the full weekday, a two-digit day followed by a period, and the full month
     * name.
     */
    public static final ThreadLocal<DateFormat> ISSUE_DATE = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat("EEEE, dd. MMMM", Locale.GERMANY);
        }
    };

    public static final DateFormat LONG_DATE = DateFormat.getDateInstance(DateFormat.FULL, Locale.GERMANY);

    public static final DateFormat SHORT_DATE_TIME = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.GERMANY);
}
