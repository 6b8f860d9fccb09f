package listeners;

import androidx.annotation.NonNull;

import forms.FormElement;

/**
 * Implement this interface to get notified when a form element was updated.
 */
public interface FormElementUpdateListener {
    /**
     * Called when the given form element has been updated.
     */
    void onFormElementUpdated(@NonNull final FormElement formElement);
}
