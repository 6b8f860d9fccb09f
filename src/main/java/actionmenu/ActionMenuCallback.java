package actionmenu;

import androidx.annotation.NonNull;

/**
 * Implement this interface to perform actions when menu items are tapped or when menu visibility changes.
 */
public interface ActionMenuCallback {
    /**
     * Called just before the menu will show to give the opportunity to prepare it for display.
     *
     * @return true if the default operation of displaying the menu should proceed, false otherwise
     */
    boolean onPrepareActionMenu(@NonNull ActionMenuBase menu);

    /**
     * Called when the menu dialog is shown.
     */
    void onDisplayActionMenu(@NonNull ActionMenuBase menu);

    /**
     * Called when the menu dialog is hidden.
     */
    void onRemoveActionMenu(@NonNull ActionMenuBase menu);

    /**
     * Called when a user clicks on a menu item.
     *
     * @param menu     The menu which contains the selected item.
     * @param menuItem The selected menu item.
     * @return <code>true</code> if the listener consumed the event, <code>false</code> otherwise.
     */
    boolean onActionMenuItemClicked(@NonNull ActionMenuBase menu, @NonNull MenuItem2 menuItem);

    /**
     * Called when a user clicks and holds a menu item.
     *
     * @param menu     The menu which contains the selected item.
     * @param menuItem The selected menu item.
     * @return <code>true</code> if the listener consumed the event, <code>false</code> otherwise.
     */
    boolean onActionMenuItemLongClicked(@NonNull ActionMenuBase menu, @NonNull MenuItem2 menuItem);
}
