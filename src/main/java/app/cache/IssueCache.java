/*
 * Serializes an Issue to a UTF-8 JSON file in the shared cache directory and reports any write
 * failure as a CacheException. The file name embeds the publication id, the issue id and the
 * issue's last-modified time. A changed issue therefore gets a new file instead of replacing the
 * old one, and this class deletes none of them.
 */
package app.cache;

import app.archive.SubscriptionIntentFactory;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import common.Texts;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.Publication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IssueCache {
    public final GsonFileCache cache;
    /** The same cache as {@link #cache}; the issue loaders read it under this name. */
    public final GsonFileCache fileCache;
    public static final Class<?> issueClass;

    static {
        new SubscriptionIntentFactory();
        issueClass = Issue.class;
    }

    public IssueCache(final GsonFileCache gsonFileCache) {
        Intrinsics.checkNotNullParameter(gsonFileCache, "gsonFileCache");
        this.cache = gsonFileCache;
        this.fileCache = gsonFileCache;
    }

    public final void cacheIssue(Issue issue, final Publication publication) throws CacheException {
        Intrinsics.checkNotNullParameter(issue, "issue");
        Intrinsics.checkNotNullParameter(publication, "publication");
        // For publication id "p1", issue id "42" and a last-modified time of 5000 ms, the key is
        // "p1-42-5000", which gives the file "issue_p1-42-5000.json".
        final String key = publication.id + "-" + issue.metaData.issueId + "-" + issue.metaData.lastModifiedDate.getTime();
        final GsonFileCache cache = this.cache;
        // This call sits outside the try, so a failure to create the directory escapes as thrown
        // instead of becoming a CacheException.
        cache.ensureCacheDir();
        try {
            File file = new File(cache.getCacheDir(), GsonFileCache.buildFileName("issue", key));
            Charset charset = Charsets.UTF_8;
            // FileOutputStream creates the file, or truncates an existing one with the same name.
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
                    gson.toJson(issue, Issue.class, gson.newJsonWriter(writer));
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
            // Returning here on success is what skips the CacheException thrown after the catch.
            // Only Exception subclasses reach that throw, while an Error propagates unchanged.
            return;
        } catch (Exception e) {
            // Any failure while writing is reported as a CacheException below.
        }
        throw new CacheException(Texts.concat("Could not cache object with prefix 'issue' and key '", key, "'"));
    }
}
