// Stand-in for PSPDFKit (signature.DigitalSignatureValidationStatus): the outcome of a signature check.
package signature;

public enum DigitalSignatureValidationStatus {
    VALID,
    WARNING,
    ERROR
}
