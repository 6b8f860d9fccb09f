// Stand-in for PSPDFKit (signing.SignatureSavingStrategy): whether a new signature is stored.
package signing;

public enum SignatureSavingStrategy {
    ALWAYS_SAVE,
    SAVE_IF_SELECTED
}
