package listeners;

import androidx.annotation.NonNull;

import controllers.FormElementEditingController;

/**
 * A class implementing {@link FormElementEditingModeListener} can be informed when
 * the {@link FormElementEditingController} enters, changes or exits the form element editing mode.
 *
 */
public interface FormElementEditingModeListener {

    /**
     * Called when entering the mode.
     *
     * @param formElementEditingController The form element editing controller instance.
     */
    void onEnterFormElementEditingMode(@NonNull FormElementEditingController formElementEditingController);

    /**
     * Called when exiting the mode.
     *
     * @param formElementEditingController The form element editing controller instance.
     */
    void onExitFormElementEditingMode(@NonNull FormElementEditingController formElementEditingController);

    /**
     * Called when changing the mode.
     *
     * @param formElementEditingController The form element editing controller instance.
     */
    void onChangeFormElementEditingMode(@NonNull FormElementEditingController formElementEditingController);
}
