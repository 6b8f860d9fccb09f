// Stand-in for PSPDFKit (listeners.FormElementViewUpdatedListener): told when the view of a form element was redrawn.
package listeners;

import forms.FormElement;

public interface FormElementViewUpdatedListener {
    void onFormElementViewUpdated(FormElement formElement);
}
