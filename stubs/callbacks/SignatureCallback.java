// Stand-in for PSPDFKit's signature storage as the signature screen reaches it (callbacks.SignatureCallback): takes a new signature to store.
package callbacks;

import signature.SignatureBase;

public interface SignatureCallback {

    void onSignature(SignatureBase signature);
}
