package format;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats for log output.
 */
public final class DateFormats {

    public static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMANY);

    private DateFormats() {
    }
}
