// Stand-in for PSPDFKit (actions.PdfAction): an action of a PDF (link, go-to, ...); documents here carry none.
package actions;

public abstract class PdfAction {
}
