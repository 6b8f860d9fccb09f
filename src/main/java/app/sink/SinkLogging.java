package app.sink;

/**
 * The logger of the file sinks that the web view cache writes through.
 */
public final class SinkLogging {
    /**
     * Named "okio.Okio", so any logging settings for that name apply here too.
     */
    public static final java.util.logging.Logger log = java.util.logging.Logger.getLogger("okio.Okio");

    private SinkLogging() {
    }
}
