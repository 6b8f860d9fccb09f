/*
 * Forwards events from the action menu dialog to the menu and its registered callbacks: showing
 * and dismissing notify every callback, a tap goes to the menu's own onItemClicked, and a long
 * press is offered to the callbacks before a built-in fallback.
 */
package actionmenu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pspdfkit.internal.f_2;

import sharing.ShareTarget;

/**
 * Listens to action menu dialog events and forwards them to the respective menu.
 */
public final class ActionMenuDialogListener implements f_2.a_2 {
    public final ActionMenuBase menu;

    public ActionMenuDialogListener(ActionMenuBase menu) {
        this.menu = menu;
    }

    @Override
    public final void onShow(f_2 fragment) {
        for (ActionMenuCallback callback : menu.listeners) {
            callback.onDisplayActionMenu(menu);
        }
    }

    @Override
    public final void onDismiss(f_2 fragment) {
        // Cleared before the callbacks run, so they already see the menu as hidden and a later
        // attachActivity does not show the dialog again.
        menu.visible = false;
        for (ActionMenuCallback callback : menu.listeners) {
            callback.onRemoveActionMenu(menu);
        }
    }

    @Override
    public final boolean onLongClickOnMenuItem(f_2 fragment, MenuItem2 menuItem) {
        ActionMenuBase actionMenu = (ActionMenu) menu;
        for (ActionMenuCallback callback : actionMenu.listeners) {
            // The first callback that returns true consumes the press, and the callbacks after it
            // are not asked.
            if (callback.onActionMenuItemLongClicked(actionMenu, menuItem)) {
                return true;
            }
        }
        // Long pressing a share target opens the system settings of the target app.
        if (menuItem instanceof ShareTargetMenuItem) {
            Context context = actionMenu.activity;
            if (context != null) {
                ShareTarget shareTarget = ((ShareTargetMenuItem) menuItem).shareTarget;
                // Opens the system app-details settings screen, addressed by a "package:" URI
                // built from the share target's package name.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + shareTarget.packageName)));
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClickOnMenuItem(f_2 fragment, MenuItem2 menuItem) {
        // The boolean result of onItemClicked is not used here.
        menu.onItemClicked(menuItem);
    }
}
