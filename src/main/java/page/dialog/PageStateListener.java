package page.dialog;

import com.pspdfkit.internal.r6_2;

/**
 * A listener interface that you can implement to receive callbacks about page state changes.
 */
public interface PageStateListener {

    /**
     * Called when the page state changes.
     *
     * @param pageState The new page state.
     */
    void onStateChanged(final r6_2 pageState);
}
