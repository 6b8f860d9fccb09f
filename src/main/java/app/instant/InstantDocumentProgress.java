package app.instant;

import com.pspdfkit.instant.internal.jni.NativeServerDocumentLayer;
import com.pspdfkit.internal.hd;

import io.reactivex.i_2;

/**
 * Progress queries are passed on to one handler built from the connection and layer.
 */
public final class InstantDocumentProgress {

    public final hd handler;


    public InstantDocumentProgress(InstantConnection connection, NativeServerDocumentLayer layer) {
        this.handler = new hd(this, connection, layer);
    }


    /**
     * Synchronized, so calls for different documents are serialized too.
     */
    public final synchronized i_2 observeProgress(String documentUid) {
        return this.handler.a(documentUid);
    }

}
