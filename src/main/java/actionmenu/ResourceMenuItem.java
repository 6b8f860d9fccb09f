/*
 * Creates FIXED menu items whose label and icon are looked up from resource ids, so
 * DocumentActionMenu.populateMenu can remove and rebuild them as a group.
 */
package actionmenu;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.xr;
import com.pspdfkit.internal.ze;

/**
 * A customized {@link MenuItem2} that resolves labels and icons by the resource identifiers.
 */
public final class ResourceMenuItem extends MenuItem2 {

    public ResourceMenuItem(@NonNull FragmentActivity context, int id, @DrawableRes int iconResourceId, @StringRes int labelResourceId) {
        super(id, MenuItemType.FIXED, loadIcon(context, iconResourceId), ze.a(context, labelResourceId));
    }

    @NonNull
    private static Drawable loadIcon(@NonNull FragmentActivity context, @DrawableRes int iconResourceId) {
        cl.a(context, "context", null);
        // White is the fallback when the styled attributes give no color at index 2.
        int itemIconColor = Color.WHITE;
        final TypedArray styledAttributes = com.pspdfkit.internal.f_2.a(context);
        {
            itemIconColor = styledAttributes.getColor(2, itemIconColor);
        }
        // The TypedArray is recycled once the color has been read, since it is not used after
        // that.
        styledAttributes.recycle();
        final Drawable icon = xr.a(context, iconResourceId, itemIconColor);
        // A missing drawable stops construction with the resource id in the message, so no item is
        // created without an icon.
        if (icon == null) {
            throw new IllegalArgumentException("Can't retrieve drawable with id: " + iconResourceId);
        }
        return icon;
    }
}
