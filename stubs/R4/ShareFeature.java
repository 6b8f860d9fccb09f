// Stand-in for PSPDFKit (R4.ShareFeature): the share actions the viewer may offer.
package R4;

public enum ShareFeature {
    DOCUMENT_SHARING
}
