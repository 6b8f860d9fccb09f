/*
 * Opens documents on Android from a list of sources. The static helpers first run
 * PdfInitializationCheck.check. createLoader wraps one ImageDocumentSource in a single-element
 * list. openDocument wraps a Uri the same way and loads it synchronously. createTask builds a
 * reactive Single from the context, sources, an x4_2 value and the cache flag, then maps each
 * result through CallbackHandler kind 0. load blocks on that Single and turns a wrapped
 * IOException back into the original exception.
 */
package pdf.model;

import android.content.Context;
import android.net.Uri;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.j7_2;
import com.pspdfkit.internal.x4_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import reactive.Single;
import v4.PdfInitializationCheck;

public final class DocumentLoader {
    public final Context context;
    /**
     * Always true, so every task is built with caching requested.
     */
    public final boolean cacheEnabled = true;
    public final List documentSources;

    public static DocumentLoader createLoader(Context context, ImageDocumentSource documentSource) {
        PdfInitializationCheck.check();
        cl.a(context, "context", null);
        cl.a(documentSource, "documentSource", null);
        return new DocumentLoader(context, Collections.singletonList(documentSource));
    }

    public static DocumentSource openDocument(Context context, Uri uri) {
        PdfInitializationCheck.check();
        cl.a(context, "context", null);
        cl.a(uri, "documentUri", null);
        // The three other ImageDocumentSource arguments are passed as null, so only the Uri is
        // supplied. The call blocks the current thread until the document is loaded.
        return createLoader(context, new ImageDocumentSource(uri, null, null, null)).load();
    }

    public DocumentLoader(Context context, List documentSources) {
        cl.a(context, "context");
        cl.a(documentSources, "documentSources");
        this.context = context;
        this.documentSources = documentSources;
    }

    public final Single createTask() {
        Context context = this.context;
        x4_2 x4 = x4_2.a_2.a();
        boolean z = this.cacheEnabled;
        Single single = j7_2.a(context, this.documentSources, x4, z);
        // CallbackHandler kind 0 only casts each emitted value, so the Single's result is
        // unchanged.
        return single.map(new CallbackHandler(0));
    }

    public final DocumentSource load() {
        try {
            // blockingGet waits on the calling thread, so this must not run where blocking is
            // disallowed.
            return (DocumentSource) createTask().blockingGet();
        } catch (RuntimeException e) {
            // Failures from blockingGet arrive wrapped in RuntimeException. An IOException cause
            // is rethrown as itself, so callers can catch IOException directly. Any other failure
            // propagates still wrapped.
            if (e.getCause() instanceof IOException) {
                throw sneakyThrow(e.getCause());
            }
            throw e;
        }
    }

    /** Rethrows {@code thrown} unchanged, also when it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
