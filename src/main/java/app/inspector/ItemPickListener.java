package app.inspector;

import androidx.annotation.NonNull;

/**
 * Listener that will be called when user picks an item from the list of items.
 */
public interface ItemPickListener {
    /**
     * Will be called when user will select an item.
     *
     * @param listPickerView   list picker that contains the list of items.
     * @param selectedItem     selected item.
     */
    void onItemPicked(@NonNull ListPickerView listPickerView, @NonNull PickerItem selectedItem);
}
