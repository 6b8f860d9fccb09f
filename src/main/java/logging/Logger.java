// Stands for the renamed logging facade (a single argument comes before the format, several after it); written from its callers over SLF4J.
package logging;

public final class Logger {
    private final org.slf4j.Logger delegate;

    Logger(org.slf4j.Logger delegate) {
        this.delegate = delegate;
    }

    public void error(String msg) {
        delegate.error(msg);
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

    public void trace(Object arg1, Object arg2, String format) {
        delegate.trace(format, arg1, arg2);
    }

    /** Below trace; SLF4J has no such level, so it goes out as trace. */
    public void verbose(String format, Object... args) {
        delegate.trace(format, args);
    }
}
