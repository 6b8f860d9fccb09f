package listeners;

import androidx.annotation.NonNull;

import forms.FormElement;

/**
 * An implementing class will be called when an form element was deselected.
 */
public interface FormElementDeselectionListener {

    /**
     * Called when a form element is deselected.
     *
     * @param formElement        The deselected form element.
     * @param isBeingTransformed If {@code true}, the form element is about to be transformed.
     */
    void onFormElementDeselected(@NonNull FormElement formElement, boolean isBeingTransformed);

}
