// Stand-in for PSPDFKit (app.annotation.toolbar.AnnotationMenuItem): a plain toolbar button, optionally a group of sub items.
package app.annotation.toolbar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import java.util.List;

public class AnnotationMenuItem extends ImageButton {
    /** The color shown on the icon: valueToApply is the color, currentValue the thickness. */
    public static final class Presenter {
        public Object valueToApply;
        public Object currentValue;
    }

    public final Presenter presenter = new Presenter();
    public boolean colorApplied;
    public boolean sticky;
    private List<AnnotationMenuItem> subMenuItems;
    private AnnotationMenuItem defaultSelectedMenuItem;

    public AnnotationMenuItem(Context context) {
        super(context);
    }

    public boolean hasSubMenuItems() {
        return subMenuItems != null && !subMenuItems.isEmpty();
    }

    public List<AnnotationMenuItem> getSubMenuItems() {
        return subMenuItems;
    }

    public AnnotationMenuItem getDefaultSelectedMenuItem() {
        return defaultSelectedMenuItem;
    }

    public void setDefaultSelectedMenuItem(AnnotationMenuItem item) {
        defaultSelectedMenuItem = item;
    }

    public void setIcon(Drawable icon) {
        setImageDrawable(icon);
        refreshIcon();
    }

    public void applyColorAndThickness(int color, float thickness) {
        presenter.valueToApply = color;
        presenter.currentValue = thickness;
        colorApplied = true;
        refreshIcon();
    }

    /** Tints the icon with the applied color, or clears the tint when none is applied. */
    public void refreshIcon() {
        if (colorApplied && presenter.valueToApply instanceof Integer) {
            setColorFilter((Integer) presenter.valueToApply, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }
}
