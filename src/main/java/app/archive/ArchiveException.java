package app.archive;

import de.minetor.hd.backend.contentprovider.ModelException;

/**
 * Failure of a content load or archive download; code is -1 when the network was missing, -2 when
 * undefined, otherwise the HTTP status.
 */
public final class ArchiveException extends Exception {

    public static final int NO_NETWORK = -1;
    public static final int UNDEFINED = -2;

    public final int code;

    public ArchiveException(final String message) {
        this(message, null, UNDEFINED);
    }

    public ArchiveException(final String message, final Throwable cause, final int code) {
        super(message, cause);
        this.code = code;
    }

    /**
     * An ArchiveException is returned as it is; a ModelException keeps its status code; any other
     * throwable is wrapped with code -2.
     */
    public static ArchiveException from(final Throwable t) {
        if (t instanceof ArchiveException) {
            return (ArchiveException) t;
        }
        if (t instanceof ModelException) {
            return new ArchiveException(t.getMessage(), t, ((ModelException) t).statusCode);
        }
        return new ArchiveException(t.getMessage(), t, UNDEFINED);
    }

    public static ArchiveException extractionError(final Throwable t) {
        return new ArchiveException("Extracting archive failed: " + t.getMessage(), t, UNDEFINED);
    }

    /**
     * A failed connection counts as a missing network.
     */
    public static ArchiveException downloadError(final Throwable t) {
        if (t instanceof java.io.IOException) {
            return new ArchiveException("Downloading archive failed: " + t.getMessage(), t, NO_NETWORK);
        }
        return from(t);
    }
}
