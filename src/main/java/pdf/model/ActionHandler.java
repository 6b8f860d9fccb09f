/*
 * Declares one callback, onExecuteAction, which takes a PdfAction and returns a boolean.
 */
package pdf.model;

import actions.PdfAction;

public interface ActionHandler {

    boolean onExecuteAction(PdfAction action);
}
