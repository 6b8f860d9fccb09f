/*
 * Receives the line ending picked in an ItemPickerPopupView, together with that popup.
 */
package app.inspector;

import androidx.annotation.NonNull;

import annotation.model.LineEnding;

public interface ItemPickListener2 {
    void onItemChosen(@NonNull final ItemPickerPopupView picker, @NonNull final LineEnding lineEnding);
}
