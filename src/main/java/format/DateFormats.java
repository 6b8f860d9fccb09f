package format;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats for log output and for issue dates shown to the user.
 */
public final class DateFormats {

    /**
     * The fixed German locale keeps digits and separators the same on every device.
     */
    public static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMANY);

    /**
     * Day and month always take two digits.
     */
    public static final SimpleDateFormat issueDate = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);

    private DateFormats() {
    }
}
