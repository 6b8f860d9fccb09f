// Stand-in for PSPDFKit (forms.FormElement): a form element of a document; documents here have none.
package forms;

public class FormElement {
}
