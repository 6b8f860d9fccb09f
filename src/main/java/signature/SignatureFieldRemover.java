/*
 * Callback for removing a signature form field passed in as a FormField.
 */
package signature;

import forms.FormField;

public interface SignatureFieldRemover {
    void removeSignatureFormField(FormField signatureFormField);
}
