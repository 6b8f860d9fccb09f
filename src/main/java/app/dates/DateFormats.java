package app.dates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats of the log messages, one instance per thread since SimpleDateFormat is not
 * thread-safe.
 */
public final class DateFormats {

    /** A day, as the issue lists show it. */
    public static final ThreadLocal<DateFormat> dateFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY));

    /**
     * The class holds only the per-thread formats, and this constructor keeps it from being
     * instantiated.
     */
    private DateFormats() {
    }
}
