package app.inspector;

import androidx.annotation.NonNull;

/**
 * Listener that would be called when the selection changes in the view.
 */
public interface CheckedChangeListener {
    /**
     * This callback will be called any time the selection will change in the view.
     *
     * @param checkBoxView    the view that has been changed.
     * @param isCheckedValue  new value of the view. This shows if the checkbox is on or off.
     */
    void onCheckedChanged(@NonNull CheckBoxView checkBoxView, boolean isCheckedValue);
}
