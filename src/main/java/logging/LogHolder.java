package logging;

/**
 * The logger of the app's shared helpers.
 */
public final class LogHolder {
    public static final Logger logger = LoggerFactory.getLogger(LogHolder.class);

    /**
     * Only holds the static logger and is never instantiated.
     */
    private LogHolder() {
    }
}
