// Stand-in for PSPDFKit (app.signatures.SignatureData): a stored signature.
package app.signatures;

public class SignatureData {
}
