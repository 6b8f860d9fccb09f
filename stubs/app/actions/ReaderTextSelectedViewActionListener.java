// Stand-in for PSPDFKit (app.actions.ReaderTextSelectedViewActionListener): a document action taken on the page view.
package app.actions;

public class ReaderTextSelectedViewActionListener {
}
