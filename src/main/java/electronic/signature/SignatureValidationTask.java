/*
 * Callable that either runs the request's own validate() or, for any other kind, verifies the
 * signature field natively and also checks whether the document changed after signing. The second
 * path returns the native verification result paired with that changed flag.
 */
package electronic.signature;

import com.pspdfkit.internal.jni.NativeDocumentSignatureValidator;
import com.pspdfkit.internal.jni.NativeSignatureValidationResult;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.ng;

import pdf.model.DocumentSource;
import signature.SignatureValidationRequest;
import signature.SignatureValidationResult;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

public final class SignatureValidationTask implements Callable {

    public final int kind;

    public final SignatureValidationRequest request;

    public SignatureValidationTask(SignatureValidationRequest signatureValidationRequest, int i) {
        this.kind = i;
        this.request = signatureValidationRequest;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.request.validate();
            default:
                SignatureValidationRequest signatureValidationRequest = this.request;
                boolean z = false;
                NativeSignatureValidationResult verifyDocument = NativeDocumentSignatureValidator.create(signatureValidationRequest.signatureField).verifyDocument(ng.t().e());
                List list = signatureValidationRequest.byteRange;
                // The byte range needs at least four Long entries, read as two offset and length
                // pairs as in a PDF signature ByteRange. When the range is missing or short, or
                // documentIndex is not below the source count, the flag stays false.
                if (list != null && list.size() >= 4) {
                    ld ldVar = signatureValidationRequest.document;
                    int size = ldVar.getDocumentSources().size();
                    int documentIndex = signatureValidationRequest.documentIndex;
                    if (documentIndex < size) {
                        DocumentSource documentSource = (DocumentSource) ldVar.getDocumentSources().get(documentIndex);
                        // File sources are measured on disk, and other sources through their data
                        // provider. For example, a range of 0, 100, 300, 700 ends at 1000, so a
                        // 1000-byte source gives false and a 1200-byte source gives true.
                        long contentLength = documentSource.isFile() ? new File(documentSource.uri.getPath()).length() : documentSource.dataProvider.getSize();
                        // The signed range not ending at the end of the file means the document changed after signing.
                        z = ((Long) list.get(2)).longValue() + ((Long) list.get(3)).longValue() != contentLength;
                    }
                }
                return new SignatureValidationResult(verifyDocument, z);
        }
    }
}
