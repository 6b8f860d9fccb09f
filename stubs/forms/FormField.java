// Stand-in for PSPDFKit (forms.FormField): a form field of a document; documents here have none.
package forms;

public class FormField {
}
