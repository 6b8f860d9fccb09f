// Stand-in for PSPDFKit (sharing.ShareAction): how a document is handed to another app.
package sharing;

public enum ShareAction {
    SEND,
    VIEW
}
