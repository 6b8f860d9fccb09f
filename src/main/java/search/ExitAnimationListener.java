/*
 * Tracks whether the search view's exit animation is running and hides the view when it finishes.
 * The hiding depends on the view's showing flag, so a show that happens mid-animation keeps it
 * visible.
 */
package search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pspdfkit.internal.ng;

public final class ExitAnimationListener extends AnimatorListenerAdapter {

    public final SearchView2 searchView;

    public ExitAnimationListener(SearchView2 searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after a cancel, so the visibility check below still runs.
        this.searchView.animating = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SearchView2 searchView2 = this.searchView;
        searchView2.animating = false;
        // Checked at the end rather than the start because showing may have flipped while the
        // animation ran.
        if (!searchView2.showing) {
            searchView2.setVisibility(View.INVISIBLE);
            ng.c().a("exit_search").a();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.searchView.animating = true;
    }
}
