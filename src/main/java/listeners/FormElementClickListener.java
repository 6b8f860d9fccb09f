package listeners;

import androidx.annotation.NonNull;

import forms.FormElement;

/**
 * Listener receives information about clicks on form elements.
 */
public interface FormElementClickListener {

    /**
     * Tells whether a form element can be clicked.
     *
     * @param formElement currently clicked form element.
     * @return Whether the form element is clickable.
     */
    boolean isFormElementClickable(@NonNull final FormElement formElement);

    /**
     * Called when a form element was clicked.
     *
     * @param formElement Form element that was clicked.
     * @return True if the click was handled.
     */
    boolean onFormElementClicked(@NonNull final FormElement formElement);
}
