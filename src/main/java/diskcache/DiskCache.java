package diskcache;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

import naming.NameGenerator;

/**
 * Unlimited image disk cache in cacheDir, falling back to reserveCacheDir when the first is not
 * usable.
 */
public final class DiskCache extends UnlimitedDiskCache {

    /**
     * Unlimited: no file is evicted for size or age, so files stay until they are removed.
     */
    public DiskCache(final File cacheDir, final File reserveCacheDir, final NameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
