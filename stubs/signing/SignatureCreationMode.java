// Stand-in for PSPDFKit (signing.SignatureCreationMode): the ways a signature can be made.
package signing;

public enum SignatureCreationMode {
    DRAW,
    IMAGE,
    TYPE
}
