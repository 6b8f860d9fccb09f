/*
 * Runs on every layout change of a contextual toolbar: it refreshes layout, insets, elevation and
 * padding, saves the toolbar's position, and applies pending menu items when its bounds changed.
 */
package app.annotation.toolbar;

import android.view.View;

import com.pspdfkit.internal.xr;

import compat.ViewHelper;
import preferences.AnnotationToolRepository;

public final class ToolbarLayoutListener implements View.OnLayoutChangeListener {
    public final ContextualToolbar toolbar;

    public ToolbarLayoutListener(ContextualToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Update layout.
        toolbar.refreshLayout();

        // Update insets.
        toolbar.refreshInsets();

        // Update elevation and padding.
        ViewHelper.setElevation(toolbar.background, xr.a(toolbar.getContext(), 3));
        toolbar.refreshPadding();

        // Save current position.
        final AnnotationToolRepository toolRepository = AnnotationToolRepository.getInstance(toolbar.getContext());
        if (toolbar.getLayoutParams() instanceof ToolbarLayoutParams) {
            final ToolbarPosition position = ((ToolbarLayoutParams) toolbar.getLayoutParams()).position;
            // The key includes the view id, so each toolbar keeps its own saved position; the
            // ordinal is stored, so reordering ToolbarPosition changes what saved values mean.
            toolRepository.preferenceStore.edit().putInt("last_toolbar_position_" + toolbar.getId(), position.ordinal()).apply();
        }

        // Pending items are applied only when the bounds changed, so a layout pass with the same
        // size leaves them pending.
        if ((left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)) {
            if (!toolbar.pendingMenuItems.isEmpty()) {
                toolbar.applyMenuItems(toolbar.pendingMenuItems);
            }
        }
    }
}
