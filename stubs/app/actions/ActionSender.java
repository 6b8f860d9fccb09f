// Stand-in for PSPDFKit (app.actions.ActionSender): what triggered a document action.
package app.actions;

public class ActionSender {
}
