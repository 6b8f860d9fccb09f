// Stands for the renamed logging facade the webview interfaces call (argument first, format last; verbose); written from its callers over SLF4J.
package N9;

public final class Logger {
    private final org.slf4j.Logger delegate;

    Logger(org.slf4j.Logger delegate) {
        this.delegate = delegate;
    }

    /**
     * The argument comes first and the format last, the reverse of SLF4J. Swapping them logs the
     * argument as the format.
     */
    public void info(Object arg, String format) {
        delegate.info(format, arg);
    }

    public void warn(Object arg, String format) {
        delegate.warn(format, arg);
    }

    public void trace(Object arg, String format) {
        delegate.trace(format, arg);
    }

    public void debug(Object arg1, Object arg2, String format) {
        delegate.debug(format, arg1, arg2);
    }

    /** Below trace; SLF4J has no such level, so it goes out as trace. */
    public void verbose(String format, Object... args) {
        // The array goes to SLF4J as is, so a trailing Throwable is logged as the cause.
        delegate.trace(format, args);
    }
}
