// Stands for the renamed logging facade (a single argument comes before the format, several after it); written from its callers over SLF4J.
package logging;

/**
 * Wraps an SLF4J logger. Methods that take their arguments before the format pass them after it,
 * so info(3, "{} items") logs "3 items".
 */
public final class Logger {
    private final org.slf4j.Logger delegate;

    /**
     * Package-private, so loggers come only from LoggerFactory.getLogger.
     */
    Logger(org.slf4j.Logger delegate) {
        this.delegate = delegate;
    }

    public void error(String msg) {
        delegate.error(msg);
    }

    /**
     * Both arguments follow the format, unlike trace and warn with two arguments.
     */
    public void error(String format, Object arg1, Object arg2) {
        delegate.error(format, arg1, arg2);
    }

    public void warn(String msg) {
        delegate.warn(msg);
    }

    public void info(Object arg, String format) {
        delegate.info(format, arg);
    }

    public void info(String format, Object arg1, Object arg2) {
        delegate.info(format, arg1, arg2);
    }

    public void debug(Object arg, String format) {
        delegate.debug(format, arg);
    }

    /**
     * The arguments fill the placeholders in the order given: trace(1, 2, "{} of {}") logs "1 of
     * 2".
     */
    public void trace(Object arg1, Object arg2, String format) {
        delegate.trace(format, arg1, arg2);
    }

    /** Below trace; SLF4J has no such level, so it goes out as trace. */
    public void verbose(String format, Object... args) {
        // With varargs, SLF4J logs a trailing Throwable that has no placeholder left as the cause.
        delegate.trace(format, args);
    }

    public void debug(String msg) {
        delegate.debug(msg);
    }

    public void debug(String format, Object arg1, Object arg2, Object arg3) {
        delegate.debug(format, arg1, arg2, arg3);
    }

    /** A single argument before the format, at debug level. */
    public void debugValue(Object arg, String format) {
        delegate.debug(format, arg);
    }

    public void trace(Object arg, String format) {
        delegate.trace(format, arg);
    }

    public void warn(Object arg1, Object arg2, String format) {
        delegate.warn(format, arg1, arg2);
    }

    /** A notable step of a download, at info level. */
    public void notice(String msg) {
        delegate.info(msg);
    }

    public void log(String msg) {
        delegate.info(msg);
    }

    /** A single argument before the format, at info level. */
    public void logValue(Object arg, String format) {
        delegate.info(format, arg);
    }

    /** An error with its cause: the argument goes into the format, the throwable is logged last. */
    public void x(Throwable t, Object arg, String format) {
        delegate.error(format, arg, t);
    }

    public void info(String msg) {
        delegate.info(msg);
    }

    /**
     * Unlike error(format, arg), the argument comes first here.
     */
    public void warn(Object arg, String format) {
        delegate.warn(format, arg);
    }

    public void error(String format, Object arg) {
        delegate.error(format, arg);
    }

    /** Two arguments before the format, at debug level. */
    public void debugValues(Object arg1, Object arg2, String format) {
        delegate.debug(format, arg1, arg2);
    }

    /** One argument after the format, at error level. */
    public void errorFormat(String format, Object arg) {
        delegate.error(format, arg);
    }

    /** A plain message at debug level. */
    public void d(String msg) {
        delegate.debug(msg);
    }
}
