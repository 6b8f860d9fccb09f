// Stand-in for PSPDFKit's signature storage (signaturedialog.SignatureStore): the stored signatures, kept in memory.
package signaturedialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import signature.SignatureBase;

public final class SignatureStore {
    public static final List<SignatureBase> signatures = new CopyOnWriteArrayList<>();

    private SignatureStore() {
    }
}
