package app.archive;

import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * Error mapping of the content and e-paper requests: a missing host or a refused connection counts
 * as a missing network, anything else as {@link ArchiveException#from(Throwable)}.
 */
public final class VoidCallbackType {

    private VoidCallbackType() {
    }

    public static ArchiveException mapError(final Throwable t) {
        // Only these two types, and their subclasses, count as offline; a timeout, for example,
        // goes through ArchiveException.from.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return new ArchiveException("No network", t, ArchiveException.NO_NETWORK);
        }
        return ArchiveException.from(t);
    }
}
