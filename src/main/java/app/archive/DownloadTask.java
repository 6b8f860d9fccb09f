/*
 * Bundles many unrelated background jobs behind one Callable: kind picks a branch of call, and the
 * three Object slots hold that branch's inputs, cast to the types it expects. Several branches
 * make blocking OkHttp requests and either stream the body to a file or parse it with Gson. One
 * branch reads every matching Gson cache file, two build PDF or sound files for sharing, and the
 * rest forward their slots to helper methods. Any Throwable from a branch leaves call unchanged
 * through rethrowUnchecked, so checked IOExceptions reach the caller without being declared or
 * wrapped.
 */
package app.archive;

import C0.G_2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.pspdfkit.document.sharing.DocumentSharingProvider;
import com.pspdfkit.internal.am;
import com.pspdfkit.internal.cj;
import com.pspdfkit.internal.gl;
import com.pspdfkit.internal.h8_2;
import com.pspdfkit.internal.i9_2;
import com.pspdfkit.internal.jj;
import com.pspdfkit.internal.k4_2;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.o1_2;
import com.pspdfkit.internal.p6_2;
import com.pspdfkit.internal.yr;
import com.pspdfkit.utils.Size;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import annotation.model.E_2;
import F6.DownloadClient;
import mu.KLogger;
import app.cache.GsonFileCache;
import app.cache.LazyProvider;
import app.cache.PrefixFilenameFilter;
import presenter.LazyPresenter;

/**
 * Callable that runs one of several background tasks, selected by {@code kind}.
 */
public final class DownloadTask implements Callable {
    /**
     * Untyped inputs whose meaning depends on kind; a slot holding the wrong type for its kind
     * fails with ClassCastException when call runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;
    public final int kind;

    /**
     * General form: the caller must pair kind with slot contents that match that case in call.
     */
    public DownloadTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 12 with no file name, so case 12 picks the name from the item or from a temporary file.
     */
    public DownloadTask(Context context, E_2 item) {
        this.kind = 12;
        this.first = null;
        this.second = context;
        this.third = item;
    }

    @Override
    public final Object call() {
        try {
            switch (this.kind) {
                case 0: {
                    ArchiveDownloader archiveDownloader = (ArchiveDownloader) this.first;
                    Object content = this.second;
                    File file = (File) this.third;
                    return archiveDownloader.wrapArchive(content, file);
                }
                // Downloads url into targetFile and returns the number of bytes written.
                case 1: {
                    String url = (String) this.first;
                    HttpClientHolder httpClientHolder = (HttpClientHolder) this.second;
                    File targetFile = (File) this.third;
                    // HttpUrl.get rejects a malformed URL with IllegalArgumentException before any
                    // request is sent.
                    HttpUrl parsedUrl = HttpUrl.get(url);

                    Request request = new Request.Builder().get().url(parsedUrl).build();

                    Response response = FirebasePerfOkHttpClient.execute(httpClientHolder.okHttpClient.newCall(request));
                    long copied;
                    try {
                        // A non-2xx status fails with its code and message before the target file
                        // is opened.
                        if (!response.isSuccessful()) {
                            throw new IOException("Failed request: " + response.code() + " " + response.message());
                        }
                        ResponseBody body = response.body();
                        InputStream inputStream;
                        if (body == null || (inputStream = body.byteStream()) == null) {
                            throw new IOException("No body");
                        }
                        try {
                            // Missing parent directories are created first so the FileOutputStream
                            // can open the target.
                            File parentFile = targetFile.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            BufferedOutputStream bufferedOutputStream =
                                    new BufferedOutputStream(new FileOutputStream(targetFile), 8192);
                            try {
                                // Copies in 8192-byte chunks; copied is the total byte count,
                                // returned boxed as a Long.
                                copied = kotlin.io.ByteStreamsKt.copyTo(inputStream, bufferedOutputStream, 8192);
                            } catch (Throwable t) {
                                // Each closeFinally closes its resource. When a throwable is
                                // given, a failure to close is added to it as suppressed and the
                                // original is rethrown. Resources close in reverse order of
                                // opening: output file, then body stream, then response.
                                kotlin.io.CloseableKt.closeFinally(bufferedOutputStream, t);
                                throw t;
                            }
                            kotlin.io.CloseableKt.closeFinally(bufferedOutputStream, null);
                        } catch (Throwable t) {
                            kotlin.io.CloseableKt.closeFinally(inputStream, t);
                            throw t;
                        }
                        kotlin.io.CloseableKt.closeFinally(inputStream, null);
                    } catch (Throwable t) {
                        kotlin.io.CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    kotlin.io.CloseableKt.closeFinally(response, null);
                    return copied;
                }
                // Fetches one issue's JSON from issueInfo.url and parses it with the fetcher's
                // Gson.
                case 2: {
                    IssueInfo issueInfo = (IssueInfo) this.first;
                    IssueRepository issueFetcher = (IssueRepository) this.second;
                    Publication publication = (Publication) this.third;
                    final Request.Builder builder = new Request.Builder().get();

                    String url = issueInfo.url;

                    final Request request = builder.url(url).build();

                    final Response response = FirebasePerfOkHttpClient.execute(issueFetcher.okHttpClient.newCall(request));
                    Issue result;
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("Request failed: " + response.code() + " " + response.message());
                        }
                        final ResponseBody body = response.body();
                        if (body == null) {
                            throw new IOException("Request failed: " + response.code() + " " + response.message());
                        }
                        // The Issue is cached together with its publication before it is returned,
                        // so the cache is written only after the body has parsed.
                        Issue issue = issueFetcher.gson.fromJson(body.charStream(), Issue.class);
                        issueFetcher.issueCache.cacheIssue(issue, publication);
                        result = issue;
                    } catch (Throwable t) {
                        kotlin.io.CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    kotlin.io.CloseableKt.closeFinally(response, null);
                    return result;
                }
                case 3: {
                    PdfFileInfo pdfFileInfo = (PdfFileInfo) this.first;
                    DownloadClient resultCallback = (DownloadClient) this.second;
                    File tempFile = (File) this.third;

                    final Request.Builder builder = new Request.Builder().get();

                    String url = pdfFileInfo.url;

                    final Request request = builder.url(url).build();

                    // Unlike case 1, parent directories are not created and the result is the temp
                    // file rather than a byte count; the body stream closes along with the
                    // response.
                    final Response response = FirebasePerfOkHttpClient.execute(resultCallback.client.newCall(request));
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("Request failed: " + response.code() + " " + response.message());
                        }
                        ResponseBody body = response.body();
                        if (body == null) {
                            throw new IOException("Request failed: " + response.code() + " " + response.message());
                        }
                        BufferedOutputStream bufferedOutputStream =
                                new BufferedOutputStream(new FileOutputStream(tempFile), 8192);
                        try {
                            kotlin.io.ByteStreamsKt.copyTo(body.byteStream(), bufferedOutputStream, 8192);
                        } catch (Throwable t) {
                            kotlin.io.CloseableKt.closeFinally(bufferedOutputStream, t);
                            throw t;
                        }
                        kotlin.io.CloseableKt.closeFinally(bufferedOutputStream, null);
                    } catch (Throwable t) {
                        kotlin.io.CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    kotlin.io.CloseableKt.closeFinally(response, null);
                    return tempFile;
                }
                case 4: {
                    GsonFileCache gsonFileCache = (GsonFileCache) this.first;
                    String cachePrefix = (String) this.second;
                    Class type = (Class) this.third;
                    // Makes sure the directory exists before listing. listFiles still returns null
                    // on an I/O error, and that case is treated as no files.
                    gsonFileCache.ensureCacheDir();
                    File[] files = gsonFileCache.getCacheDir().listFiles(new PrefixFilenameFilter(cachePrefix));
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList arrayList = new ArrayList<>();
                    for (File file : files) {
                        Object cached = null;
                        try {
                            InputStreamReader inputStreamReader =
                                    new InputStreamReader(new FileInputStream(file), kotlin.text.Charsets.UTF_8);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                            Object parsed;
                            try {
                                parsed = gsonFileCache.gson.fromJson(bufferedReader, type);
                            } catch (Throwable t) {
                                kotlin.io.CloseableKt.closeFinally(bufferedReader, t);
                                throw t;
                            }
                            kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
                            cached = parsed;
                        } catch (Exception e) {
                            KLogger logger = GsonFileCache.companion.getLogger();
                            logger.warn(new LazyProvider(1, file));
                        }
                        // Gson yields null for an empty file, so such files are skipped too.
                        if (cached != null) {
                            arrayList.add(cached);
                        }
                    }
                    return arrayList;
                }
                case 5: {
                    a3.e_2 dispatcher = (a3.e_2) this.first;
                    A1.e_2 task = new A1.e_2(12, (Callable) this.second, (X7.g_2) this.third);
                    return dispatcher.b.submit(task);
                }
                // Cases 6 to 10 only cast the slots and forward them to one static helper each,
                // with the first slot as the first argument; case 6 passes third before second.
                case 6: {
                    Uri uri = (Uri) this.second;
                    V4.j_2 document = (V4.j_2) this.third;
                    return am.v((am) this.first, document, uri);
                }
                case 7: {
                    F5.d_2 provider = (F5.d_2) this.second;
                    jj.e_2 entry = (jj.e_2) this.third;
                    return h8_2.c((h8_2) this.first, provider, entry);
                }
                case 8: {
                    k4_2 source = (k4_2) this.second;
                    Size size = (Size) this.third;
                    return k4_2.b((H4.a_2) this.first, source, size);
                }
                case 9: {
                    x4.b_2 annotation = (x4.b_2) this.second;
                    String value = (String) this.third;
                    return o1_2.b((o1_2) this.first, annotation, value);
                }
                case 10: {
                    Context context = (Context) this.second;
                    V4.c_2 options = (V4.c_2) this.third;
                    return p6_2.g((p6_2) this.first, context, options);
                }
                case 11: {
                    final LazyPresenter lazyPresenter = (LazyPresenter) this.first;
                    String uriString = (String) this.second;
                    Flowable flowable;
                    // Blank or whitespace-only strings give an empty Flowable; a null string
                    // throws NullPointerException, which is rethrown unchanged.
                    if (uriString.trim().length() == 0) {
                        flowable = Flowable.empty();
                    } else if (uriString.equals("pspdf:info") && cj.a()) {
                        flowable = Flowable.empty();
                    } else {
                        G_2 options = (G_2) this.third;
                        // BUFFER keeps every emitted item until the subscriber requests it, with
                        // no size bound; subscription moves to the scheduler returned by the a(5)
                        // call.
                        flowable = Flowable.create(
                                new B1.g_2(18, lazyPresenter, options, uriString),
                                BackpressureStrategy.BUFFER
                        ).subscribeOn(((com.pspdfkit.internal.t_2) ng.v()).a(5));
                        // options.a caps the number of items. Integer.MAX_VALUE means no cap; a
                        // value of 3 ends the stream after three items.
                        int limit = options.a;
                        if (limit != Integer.MAX_VALUE) {
                            flowable = flowable.take(limit);
                        }
                    }
                    return flowable;
                }
                case 12: {
                    String fileName = (String) this.first;
                    Context context = (Context) this.second;
                    E_2 item = (E_2) this.third;
                    File file;
                    // A given fileName wins. Otherwise, when item.p() is non-null, the name is
                    // built from gl.a plus .wav; failing both, a unique sound_ .wav name in the
                    // sharing directory is used.
                    if (fileName != null) {
                        file = h5.h.a(context, fileName);
                    } else if (item.p() != null) {
                        file = h5.h.a(context, gl.a(context, item) + ".wav");
                    } else {
                        File directory = DocumentSharingProvider.h(context);
                        directory.mkdirs();
                        // createTempFile reserves a unique name by creating an empty file; the
                        // file is deleted at once, and the FileOutputStream below creates it
                        // again.
                        file = File.createTempFile("sound_", ".wav", directory);
                        file.delete();
                    }
                    // try-with-resources flushes and closes the file before the share Single is
                    // built.
                    try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
                        yr.a_2.a(item).a(stream);
                    }
                    return io.reactivex.Single.just(DocumentSharingProvider.j(context, file));
                }
                case 13: {
                    String currentFileName = (String) this.second;
                    boolean empty = TextUtils.isEmpty(currentFileName);
                    Context context = (Context) this.first;
                    V4.j_2 document = (V4.j_2) this.third;
                    // A blank current name falls back to gl.a for the document plus .pdf.
                    File file = h5.h.a(context, empty ? gl.a(context, document) + ".pdf" : V4.m_2.m(currentFileName, ".pdf"));
                    // An unmodified document with exactly one source is copied byte for byte; any
                    // other document goes through document.save.
                    if (!document.wasModified() && document.getDocumentSources().size() == 1) {
                        try (OutputStream stream = new FileOutputStream(file)) {
                            V4.d_2 documentSource = document.getDocumentSource();
                            Uri uri = documentSource.a;
                            // The source's uri takes precedence. A source with neither uri nor
                            // data source throws IllegalArgumentException after the output file
                            // has already been opened.
                            if (uri != null) {
                                i9_2.a(i9_2.b(context, uri), stream);
                            } else {
                                f5.a_2 dataSource = documentSource.b;
                                if (dataSource == null) {
                                    throw new IllegalArgumentException("Illegal document provided");
                                }
                                long size = dataSource.getSize();
                                // Reads in chunks of at most 65535 bytes, which keeps each length
                                // within int range. For a 140000-byte source the reads are 65535
                                // bytes at offset 0, 65535 at 65535 and 8930 at 131070. A size of
                                // 0 writes nothing.
                                for (long offset = 0L; offset < size; offset += 65535L) {
                                    int length = (int) Math.min(65535L, size - offset);
                                    stream.write(dataSource.read(length, offset), 0, length);
                                }
                            }
                        }
                    } else {
                        document.save(file.getAbsolutePath());
                    }
                    return io.reactivex.Single.just(DocumentSharingProvider.j(context, file));
                }
                default: {
                    ((i5.x_2) this.first).addFormElementsToPage((String) this.second, (List) this.third);
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves call unchanged instead of being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Kind 4: reads every cached entry whose file matches the prefix issue, parsing each as type.
     */
    public DownloadTask(GsonFileCache source, Class type) {
        this.kind = 4;
        this.first = source;
        this.second = "issue";
        this.third = type;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as it is. At the call
     * site T is inferred as RuntimeException, which lets checked exceptions pass without a throws
     * clause. The RuntimeException return type only lets callers write throw; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
