// Stand-in for PSPDFKit (signing.SignatureCertificateSelectionMode): when a certificate is asked for.
package signing;

public enum SignatureCertificateSelectionMode {
    IF_AVAILABLE
}
