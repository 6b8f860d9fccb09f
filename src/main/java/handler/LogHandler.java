package handler;

import kotlin.jvm.functions.Function0;

/**
 * Logger of the clean-up jobs, written from its callers over SLF4J; lazy messages are built only
 * when their level is on.
 */
public final class LogHandler {
    public final org.slf4j.Logger delegate;

    public LogHandler(final org.slf4j.Logger delegate) {
        this.delegate = delegate;
    }

    public final void warn(final String msg) {
        delegate.warn(msg);
    }

    public final void info(final String format, final Object arg1, final Object arg2) {
        delegate.info(format, arg1, arg2);
    }

    /** A lazy message at info level. */
    public final void log(final Function0 message) {
        // The level is checked first, so message is not invoked while info is off.
        if (delegate.isInfoEnabled()) {
            // String.valueOf turns a null message into "null" instead of throwing.
            delegate.info(String.valueOf(message.invoke()));
        }
    }

    /** An error with its cause: the argument goes into the format, the throwable is logged last. */
    public final void logError(final Object arg, final Throwable t, final String format) {
        // SLF4J takes a trailing Throwable as the cause, so format needs only one placeholder, for
        // arg.
        delegate.error(format, arg, t);
    }

    /** A lazy message with its cause, at error level. */
    public final void logException(final Throwable t, final Function0 message) {
        // The message is not built while error logging is off.
        if (delegate.isErrorEnabled()) {
            delegate.error(String.valueOf(message.invoke()), t);
        }
    }
}
