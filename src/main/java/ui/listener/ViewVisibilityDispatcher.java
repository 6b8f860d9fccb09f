/*
 * Passes each onShow and onHide call to every listener in listeners, in that collection's
 * iteration order. The dispatcher can therefore be registered anywhere a single
 * ViewVisibilityListener is expected.
 */
package ui.listener;

import android.view.View;

import com.pspdfkit.internal.we;

/**
 * Class used to dispatch {@link ViewVisibilityListener} events to the registered listeners.
 */
public final class ViewVisibilityDispatcher implements ViewVisibilityListener {

    public final we<ViewVisibilityListener> listeners = new we<>();

    @Override
    public final void onHide(View view) {
        for (ViewVisibilityListener listener : listeners) {
            listener.onHide(view);
        }
    }

    @Override
    public final void onShow(View view) {
        for (ViewVisibilityListener listener : listeners) {
            listener.onShow(view);
        }
    }
}
