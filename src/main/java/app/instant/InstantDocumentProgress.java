/*
 * Wraps a handler built from this object, an Instant connection and a native server document
 * layer, and exposes a progress Flowable for each document uid.
 */
package app.instant;

import com.pspdfkit.instant.internal.jni.NativeServerDocumentLayer;
import com.pspdfkit.internal.hd;

import io.reactivex.Flowable;

public final class InstantDocumentProgress {

    public final hd handler;


    public InstantDocumentProgress(InstantConnection connection, NativeServerDocumentLayer layer) {
        this.handler = new hd(this, connection, layer);
    }


    /**
     * Synchronized, so concurrent callers reach the handler one at a time.
     */
    public final synchronized Flowable observeProgress(String documentUid) {
        return this.handler.a(documentUid);
    }

}
