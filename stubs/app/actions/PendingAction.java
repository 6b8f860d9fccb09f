// Stand-in for PSPDFKit (app.actions.PendingAction): a document action that waits for its result.
package app.actions;

public class PendingAction {
}
