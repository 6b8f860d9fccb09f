// Stand-in for PSPDFKit (electronic.signature.SignatureUiData): how a signature was made in the signature dialog.
package electronic.signature;

public class SignatureUiData {
}
