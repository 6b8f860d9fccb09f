package insets;

import android.view.View;

/**
 * Applies window insets to a view and gives the insets that are left.
 */
public interface InsetsListener {

    /**
     * Returns the insets that are left, for whatever consumes them next.
     */
    ViewInsets onApplyInsets(View view, ViewInsets insets);
}
