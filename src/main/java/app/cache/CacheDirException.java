package app.cache;

/**
 * Raised when the cache directory is missing and cannot be created.
 */
public final class CacheDirException extends RuntimeException {
    /**
     * Unchecked, so callers are not forced to catch it.
     */
    public CacheDirException(String message) {
        super(message);
    }
}
