/*
 * Writes the single Root object as UTF-8 JSON to the fixed file root.json in the shared cache
 * directory, overwriting the previous copy each time. It follows the same sequence as the issue
 * writer: ensure the directory, open a buffered writer, serialize with the shared Gson, then close
 * the writer. Any Exception along the way becomes a CacheException.
 */
package app.cache;

import app.archive.SubscriptionIntentFactory;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import de.minetor.hd.backend.model.Root;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class RootCache {
    public final GsonFileCache cache;
    public static final Class<?> rootClass;

    static {
        new SubscriptionIntentFactory();
        rootClass = Root.class;
    }

    public RootCache(final GsonFileCache gsonFileCache) {
        Intrinsics.checkNotNullParameter(gsonFileCache, "gsonFileCache");
        this.cache = gsonFileCache;
    }

    public final void cacheRoot(final Root root) throws CacheException {
        final SubscriptionIntentFactory companion = GsonFileCache.companion;
        final GsonFileCache cache = this.cache;
        // A failure to create the directory is thrown from here, outside the try, so it is not
        // converted to CacheException.
        cache.ensureCacheDir();
        try {
            File file = new File(cache.getCacheDir(), GsonFileCache.buildFileName("root", null));
            Charset charset = Charsets.UTF_8;
            OutputStreamWriter streamWriter = new OutputStreamWriter(new FileOutputStream(file), charset);
            BufferedWriter writer;
            if ((Object) streamWriter instanceof BufferedWriter) {
                writer = (BufferedWriter) (Object) streamWriter;
            } else {
                writer = new BufferedWriter(streamWriter, 8192);
            }
            try {
                Gson gson = cache.gson;
                try {
                    gson.toJson(root, Root.class, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(writer, e);
                }
            }
            CloseableKt.closeFinally(writer, null);
            // This is reached only on success, and without it the method would fall through to the
            // throw below.
            return;
        } catch (Exception e) {
            // Any failure while writing is reported as a CacheException below.
        }
        // The key part of the message is the literal 'null' because root is written without a key,
        // under the file name "root.json".
        throw new CacheException("Could not cache object with prefix 'root' and key 'null'");
    }
}
