package memorycache;

/**
 * Image memory cache that keeps bitmaps up to maxSize bytes, dropping the least recently used
 * first.
 */
public final class LruMemoryCache extends com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache {

    /**
     * Passes the byte limit to the library's LRU cache unchanged.
     */
    public LruMemoryCache(final int maxSize) {
        super(maxSize);
    }
}
