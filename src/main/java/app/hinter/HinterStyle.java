package app.hinter;

import androidx.core.content.ContextCompat;

import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.app.o_2;

import v4.StyleAttrs;

public final class HinterStyle
{
    public final boolean enabled;
    public final int hintResId;
    public final int iconResId;
    public final int opacity;
    public final int offset;
    public final int size;
    public final int margin;
    public final int color;
    
    /**
     * Values are read once, so a theme change needs a new style object.
     */
    public HinterStyle(final o_2 activity) {
        super();
        final Resources resources = activity.getResources();
        // Themed hinter attributes, each falling back to a resource default.
        final TypedArray obtainStyledAttributes = activity.getTheme().obtainStyledAttributes(null, StyleAttrs.annotationHinter, 2130969565, 2132017650);
        // Indices must follow the order of the attributes in StyleAttrs.annotationHinter; a
        // reordered array shifts every value read here.
        this.enabled = obtainStyledAttributes.getBoolean(7, false);
        this.size = obtainStyledAttributes.getDimensionPixelSize(6, resources.getDimensionPixelSize(2131165981));
        this.margin = obtainStyledAttributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(2131165979));
        this.color = obtainStyledAttributes.getColor(1, ContextCompat.getColor(activity, 2131100365));
        this.opacity = obtainStyledAttributes.getInteger(0, resources.getInteger(2131427395));
        this.offset = obtainStyledAttributes.getDimensionPixelSize(5, resources.getDimensionPixelSize(2131165980));
        this.iconResId = obtainStyledAttributes.getResourceId(3, 2131231322);
        this.hintResId = obtainStyledAttributes.getResourceId(4, 2131231292);
        // Recycling must come after the last read, since the TypedArray cannot be used once
        // recycled.
        obtainStyledAttributes.recycle();
    }
}
