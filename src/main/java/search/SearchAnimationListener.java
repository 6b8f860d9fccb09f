/*
 * Tracks the search view's show animation and, once it ends while the view is showing, prepares
 * input or re-runs a pending search.
 */
package search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pspdfkit.internal.ce;
import com.pspdfkit.internal.ng;

public final class SearchAnimationListener extends AnimatorListenerAdapter {

    public final SearchView2 searchView;

    public SearchAnimationListener(SearchView2 searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.searchView.animating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SearchView2 searchView2 = this.searchView;
        searchView2.animating = false;
        if (searchView2.showing) {
            // Clears the listener so later animations of the same view no longer trigger this
            // focus and search logic.
            searchView2.animate().setListener(null);
            // With no text, the field gets focus and is passed to ce.b; no search starts.
            if (searchView2.inputField.getText().length() == 0) {
                searchView2.inputField.requestFocus();
                ce.b(searchView2.inputField, null, 0);
            } else if (searchView2.resultList.getAdapter() == null || searchView2.resultList.getAdapter().isEmpty()) {
                // E.g. with getStartSearchChars() returning 2, the text "ab" clears and searches
                // "ab", while "a" does nothing.
                if (searchView2.inputField.getText().length() >= searchView2.getStartSearchChars()) {
                    searchView2.clearSearch();
                    searchView2.performSearch(searchView2.inputField.getText().toString());
                }
            }
            ng.c().a("start_search").a("search_type", "SEARCH_MODULAR").a();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.searchView.animating = true;
    }
}
