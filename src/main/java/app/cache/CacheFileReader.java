/*
 * Loads one cached object from a JSON file named by prefix and key inside the cache directory,
 * deserializing it with the cache's Gson into cacheType. As a Callable it can be handed to an
 * executor. call() returns null when the file is absent or too old, and lets a read or parse
 * failure propagate after closing the reader.
 */
package app.cache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

/**
 * Reads a cached entry if its file exists and is younger than {@code maxAgeMillis}.
 */
public final class CacheFileReader implements Callable<Object> {

    public final GsonFileCache cache;
    public final String cachePrefix;
    public final String cacheKey;
    public final long maxAgeMillis;
    public final Class<?> cacheType;

    public CacheFileReader(final GsonFileCache gsonFileCache, final String cachePrefix, final String cacheKey, final long maxAgeMillis, final Class<?> cacheType) {
        this.cache = gsonFileCache;
        this.cachePrefix = cachePrefix;
        this.cacheKey = cacheKey;
        this.maxAgeMillis = maxAgeMillis;
        this.cacheType = cacheType;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FileNotFoundException {
        final GsonFileCache cache = this.cache;
        cache.ensureCacheDir();
        File file = new File(cache.getCacheDir(), GsonFileCache.buildFileName(this.cachePrefix, this.cacheKey));
        Object result = null;
        // Freshness is strict: with maxAgeMillis 60000 and the clock at 1000000, only a file
        // modified after 940000 is read, and one modified exactly at 940000 counts as stale and
        // yields null.
        if (file.exists() && file.lastModified() > System.currentTimeMillis() - this.maxAgeMillis) {
            Charset charset = Charsets.UTF_8;
            // If the file disappears after the exists check, opening it throws
            // FileNotFoundException out of call().
            InputStreamReader streamReader = new InputStreamReader(new FileInputStream(file), charset);
            BufferedReader reader;
            if ((Object) streamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) streamReader;
            } else {
                reader = new BufferedReader(streamReader, 8192);
            }
            try {
                result = cache.gson.fromJson(reader, this.cacheType);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the reader while keeping the original exception, which
                    // is then rethrown to the caller.
                    CloseableKt.closeFinally(reader, e);
                }
            }
            CloseableKt.closeFinally(reader, null);
        }
        return result;
    }
}
