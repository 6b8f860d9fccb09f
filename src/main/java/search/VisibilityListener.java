/*
 * Adds or removes one visibility listener on a search view passed in by a callback. The action
 * chosen at construction decides which.
 */
package search;

import com.pspdfkit.internal.ke;
import com.pspdfkit.ui.m_2;
import com.pspdfkit.ui.search.PdfSearchViewLazy;
import ui.listener.ViewVisibilityListener;

public final class VisibilityListener implements ke.a_2 {

    /**
     * 0 means add; any other value means remove.
     */
    public final int action;
    public final ViewVisibilityListener listener;

    public VisibilityListener(ViewVisibilityListener viewVisibilityListener, int action) {
        this.action = action;
        this.listener = viewVisibilityListener;
    }

    // Action 0 registers the listener on the search view, any other action unregisters it.
    @Override
    public final void apply_2(Object obj) {
        ViewVisibilityListener viewVisibilityListener = this.listener;
        int currentAction = this.action;
        // The object must be a SearchInputTarget, which is assignable to m_2, where both listener
        // methods are called.
        m_2 searchView = (SearchInputTarget) obj;
        int lazyCount = PdfSearchViewLazy.c;
        switch (currentAction) {
            case 0:
                searchView.addOnVisibilityChangedListener(viewVisibilityListener);
                return;
            default:
                searchView.removeOnVisibilityChangedListener(viewVisibilityListener);
                return;
        }
    }
}
