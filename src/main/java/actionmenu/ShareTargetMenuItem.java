/*
 * A standard menu item for one share target. The target's label becomes the item label, and the
 * target is kept on the item.
 */
package actionmenu;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import sharing.ShareTarget;

/**
 * A standard menu item that shares with one app.
 */
public final class ShareTargetMenuItem extends MenuItem2 {

    public final ShareTarget shareTarget;

    public ShareTargetMenuItem(int id, @NonNull Drawable icon, @NonNull ShareTarget shareTarget) {
        // Because the label comes from the target, sorting items by label orders the share targets
        // by their labels.
        super(id, MenuItemType.STANDARD, icon, shareTarget.label);
        this.shareTarget = shareTarget;
    }
}
