/*
 * Action that finishes one of three signature steps, chosen by kind, with owner and payload cast
 * to the types that kind expects. Kinds 0 and 1 come from the first constructor with a
 * TaggedDelegate and a SignatureBase. The second constructor fixes kind 2 for an f3_2 owner and an
 * AnnotationEntry payload.
 */
package electronic.signature;

import app.delegates.TaggedDelegate;
import annotation.model.AnnotationEntry;
import callbacks.SignatureCallback;
import com.pspdfkit.internal.f3_2;
import com.pspdfkit.utils.PdfLog;

import functions.Action;

import signature.SignatureBase;

public final class SignatureTask implements Action {
    public final int kind;
    public final Object owner;
    public final boolean success;
    public final Object payload;

    public SignatureTask(TaggedDelegate owner, boolean success, SignatureBase payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.success = success;
        this.payload = payload;
    }

    public SignatureTask(f3_2 owner, AnnotationEntry payload, boolean success) {
        this.kind = 2;
        this.owner = owner;
        this.payload = payload;
        this.success = success;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.owner;
                // On success the signature goes to a listener reached through the delegate's
                // target, which must be an AppModule whose listener is a SignatureCallback, or the
                // casts throw. On failure only getClass runs, which throws NullPointerException if
                // the owner is null.
                if (this.success) {
                    ((SignatureCallback) ((AppModule) taggedDelegate.target).signatureListener).onSignature((SignatureBase) this.payload);
                    return;
                } else {
                    taggedDelegate.getClass();
                    return;
                }
            case 1:
                TaggedDelegate taggedDelegate2 = (TaggedDelegate) this.owner;
                boolean z = this.success;
                SignatureBase signatureBase = (SignatureBase) this.payload;
                if (z) {
                    taggedDelegate2.getClass();
                    PdfLog.d("PSPDFKit.ElectronicSignatureFragment", "Successfully added signature to the signature storage: " + signatureBase);
                }
                // Unlike kind 0, the picked callback runs whether or not storage succeeded;
                // success only decides whether the log line is written.
                taggedDelegate2.onSignaturePicked(signatureBase);
                return;
            default:
                f3_2 f3_2Var = (f3_2) this.owner;
                AnnotationEntry annotationEntry = (AnnotationEntry) this.payload;
                boolean z2 = this.success;
                f3_2.c(f3_2Var, annotationEntry, z2);
                return;
        }
    }
}
