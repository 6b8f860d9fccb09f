/*
 * Holds what a menu entry needs: a fixed id, label, type and icon, plus a mutable enabled flag
 * that DocumentActionMenu sets for the print item.
 */
package actionmenu;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.pspdfkit.internal.cl;

public abstract class MenuItem2 {

    public final int id;
    public final String label;
    public final MenuItemType itemType;
    public final Drawable icon;

    public boolean enabled = true;

    public MenuItem2(int id, @NonNull MenuItemType itemType, @NonNull Drawable icon, @NonNull String label) {
        cl.a(itemType, "itemType");
        cl.a(icon, "icon");
        cl.a((Object) label, "label");
        this.id = id;
        this.itemType = itemType;
        this.icon = icon;
        this.label = label;
    }
}
