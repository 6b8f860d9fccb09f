/*
 * Holds the shared Gson instance and the cache directory used by the cache readers and writers,
 * and derives file names from a prefix and an optional key. The directory is computed once, on the
 * first getCacheDir call, through a lazy holder. Callers run ensureCacheDir before they open any
 * file in it.
 */
package app.cache;

import app.archive.SubscriptionIntentFactory;

import android.app.Application;

import com.google.gson.Gson;

import de.minetor.hd.ApplicationWeltHD;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import strings.StringBuilders;

public final class GsonFileCache {
    public final Application application;
    public final Gson gson;
    public final Lazy cacheDir;
    public static final SubscriptionIntentFactory companion = new SubscriptionIntentFactory();

    public GsonFileCache(ApplicationWeltHD application, Gson gson) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.application = application;
        this.gson = gson;
        this.cacheDir = LazyKt.lazy(new LazyProvider(0, this));
    }

    public static String buildFileName(String prefix, String key) {
        StringBuilder builder = StringBuilders.newBuilder(prefix);
        // A null or blank key is left out: buildFileName("root", null) gives "root.json", while
        // buildFileName("issue", "7") gives "issue_7.json".
        if (key != null && !StringsKt.isBlank(key)) {
            builder.append("_");
            builder.append(key);
        }
        String fileName = builder.append(".json").toString();
        Intrinsics.checkNotNullExpressionValue(fileName, "toString(...)");
        return fileName;
    }

    public final void ensureCacheDir() {
        try {
            // If creation fails, CacheDirException is raised, and sneakyThrow passes it on
            // unchanged rather than wrapping it.
            if (!getCacheDir().exists() && !getCacheDir().mkdirs()) {
                throw new CacheDirException("Could not create cache");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final File getCacheDir() {
        return (File) this.cacheDir.getValue();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
