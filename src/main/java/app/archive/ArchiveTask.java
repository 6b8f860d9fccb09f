/*
 * Two unrelated jobs share one class so one object can serve as an Rx Action or a Callable. kind
 * picks the job in call, and first and second are cast to fit it: for kind 0 an ArchiveDownloader
 * and its module, for kind 1 the URL string and an HttpClientHolder. run simply calls call and
 * drops its result.
 */
package app.archive;

import io.reactivex.functions.Action;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One task of an archive download; kind 1 writes the archive at the URL to the destination file
 * (an existing file is truncated, a failed copy leaves a partial file), kind 0 gives the
 * downloader's result for the extraction directory.
 */
public final class ArchiveTask implements Action, Callable<Object> {

    public final int kind;
    /**
     * The type depends on kind; the wrong type for a kind fails with ClassCastException in call.
     */
    public final Object first;
    public final Object second;
    public final File file;

    public ArchiveTask(final int kind, final Object first, final Object second, final File file) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.file = file;
    }

    @Override
    public final void run() throws Exception {
        call();
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0:
                return ((ArchiveDownloader) first).wrapArchive(second, file);
            case 1: {
                final String url = (String) first;
                final Request request = new Request.Builder().url(url).build();
                // try-with-resources closes the response and frees the connection, even when a
                // check below throws.
                try (Response response = ((HttpClientHolder) second).okHttpClient.newCall(request).execute()) {
                    // Any status outside 2xx, e.g. 404, becomes an IOException carrying that code
                    // and message.
                    if (!response.isSuccessful()) {
                        throw new IOException("Failed request: " + response.code() + " " + response.message());
                    }
                    final ResponseBody body = response.body();
                    if (body == null) {
                        throw new IOException("No body");
                    }
                    // The result of mkdirs is ignored; if the folder cannot be made,
                    // FileOutputStream throws FileNotFoundException.
                    final File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (InputStream input = body.byteStream();
                         OutputStream output = new BufferedOutputStream(new FileOutputStream(file))) {
                        // Copies in 8 KB chunks; only the read count of each chunk is written,
                        // since the last read is usually shorter.
                        final byte[] buffer = new byte[8192];
                        int read;
                        while ((read = input.read(buffer)) != -1) {
                            output.write(buffer, 0, read);
                        }
                    }
                }
                // Returns the same File object that was passed in.
                return file;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
