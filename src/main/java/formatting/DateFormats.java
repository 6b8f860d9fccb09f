package formatting;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared date formats for the issue header handed to the section web page.
 */
public final class DateFormats {

    /** The publication day, as ISO date. */
    public static final SimpleDateFormat publicationDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);

    /** The last change, as ISO date and time. */
    public static final SimpleDateFormat lastModifiedDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY);

    private DateFormats() {
    }
}
