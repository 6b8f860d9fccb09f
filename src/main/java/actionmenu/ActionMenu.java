package actionmenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * An action menu whose item clicks go to its callbacks, in the order they were added; the first
 * that handles the click ends it.
 */
public class ActionMenu extends ActionMenuBase {

    public ActionMenu(@NonNull FragmentActivity activity, @Nullable ActionMenuListener listener) {
        super(activity);
        // A null listener adds nothing; until a callback is added, every click returns false.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean onItemClicked(@NonNull MenuItem2 menuItem) {
        for (ActionMenuCallback callback : listeners) {
            if (callback.onActionMenuItemClicked(this, menuItem)) {
                return true;
            }
        }
        // False when no callback handled the click, and also when there are none.
        return false;
    }
}
