package insets;

import android.view.WindowInsets;

/**
 * The system window insets a view gets, by side.
 */
public final class ViewInsets {
    public final WindowInsets insets;

    public ViewInsets(WindowInsets insets) {
        this.insets = insets;
    }

    public int bottom() {
        // In pixels, as WindowInsets reports them.
        return insets.getSystemWindowInsetBottom();
    }
}
