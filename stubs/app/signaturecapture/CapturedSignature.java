// Stand-in for PSPDFKit (app.signaturecapture.CapturedSignature): a signature the user has just drawn.
package app.signaturecapture;

public class CapturedSignature {
}
