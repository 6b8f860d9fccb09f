/*
 * Reads the hinter's look once from the activity theme into final fields, falling back to resource
 * defaults for any attribute the theme leaves unset; enabled defaults to false.
 */
package app.hinter;

import com.raltalor.axelspringer.tablet.welt.R;

import androidx.core.content.ContextCompat;

import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.app.AppCompatActivity;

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
    
    public HinterStyle(final AppCompatActivity activity) {
        super();
        final Resources resources = activity.getResources();
        // Themed hinter attributes, each falling back to a resource default.
        final TypedArray obtainStyledAttributes = activity.getTheme().obtainStyledAttributes(null, StyleAttrs.annotationHinter, 2130969565, R.style.PSPDFKit_AnnotationHinter);
        // The first argument of each getter is an index into StyleAttrs.annotationHinter, so
        // reordering that array would mix up these fields.
        this.enabled = obtainStyledAttributes.getBoolean(7, false);
        this.size = obtainStyledAttributes.getDimensionPixelSize(6, resources.getDimensionPixelSize(R.dimen.pspdf__hinter_size));
        this.margin = obtainStyledAttributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.pspdf__hinter_margin));
        this.color = obtainStyledAttributes.getColor(1, ContextCompat.getColor(activity, R.color.pspdf__hinter_color));
        this.opacity = obtainStyledAttributes.getInteger(0, resources.getInteger(R.integer.pspdf__hinter_opacity));
        this.offset = obtainStyledAttributes.getDimensionPixelSize(5, resources.getDimensionPixelSize(R.dimen.pspdf__hinter_offset));
        // Resource ids are stored rather than drawables; HinterDrawableProvider loads both through
        // DrawableUtils.
        this.iconResId = obtainStyledAttributes.getResourceId(3, R.drawable.pspdf__ic_hinter);
        this.hintResId = obtainStyledAttributes.getResourceId(4, R.drawable.pspdf__hinter_hint);
        // The TypedArray must be recycled after its last read and not used afterwards.
        obtainStyledAttributes.recycle();
    }
}
