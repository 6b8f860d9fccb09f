package listeners;

import androidx.annotation.NonNull;

import forms.FormElement;

/**
 * An implementing class will be called when an form element was selected.
 * You can also use this listener to prevent the selection.
 */
public interface FormElementSelectionListener {
    /**
     * This listener allows you to prevent the selection of a form element.
     *
     * @param formElement The {@link FormElement} to be selected.
     * @return If {@code true} the {@link FormElement} will be selected.
     */
    boolean onPrepareFormElementSelection(@NonNull FormElement formElement);

    /**
     * Called whenever an {@link FormElement} is selected.
     *
     * @param formElement The {@link FormElement} being selected.
     */
    void onFormElementSelected(@NonNull FormElement formElement);
}
