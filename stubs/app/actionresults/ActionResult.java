// Stand-in for PSPDFKit (app.actionresults.ActionResult): the outcome of a document action.
package app.actionresults;

public final class ActionResult {
    public final boolean handled;

    public ActionResult(boolean handled) {
        this.handled = handled;
    }
}
