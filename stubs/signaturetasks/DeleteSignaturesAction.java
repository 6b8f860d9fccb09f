// Stand-in for PSPDFKit (signaturetasks.DeleteSignaturesAction): removes the signatures from the store.
package signaturetasks;

import java.util.List;

import io.reactivex.functions.Action;

import signaturedialog.SignatureStore;

public final class DeleteSignaturesAction implements Action {
    public final int kind;
    public final Object owner;
    public final List signatures;

    public DeleteSignaturesAction(int kind, Object owner, List signatures) {
        this.kind = kind;
        this.owner = owner;
        this.signatures = signatures;
    }

    @Override
    public void run() {
        if (signatures != null) {
            SignatureStore.signatures.removeAll(signatures);
        }
    }
}
