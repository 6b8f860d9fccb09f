package ui.listener;

import android.view.View;

/**
 * A small listener to track View visibility.
 */
public interface ViewVisibilityListener {
    /**
     * Called with the view that has just become visible.
     */
    void onShow(View view);
    void onHide(View view);
}
