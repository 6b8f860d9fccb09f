// Stand-in for PSPDFKit (signature.SignatureBase): what every kind of signature has in common.
package signature;

public abstract class SignatureBase {
}
