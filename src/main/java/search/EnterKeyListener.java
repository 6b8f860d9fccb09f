/*
 * Hides the soft keyboard when the Enter key reaches the search view, without consuming the event.
 */
package search;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {

    public final SearchView2 searchView;

    public EnterKeyListener(SearchView2 searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        SearchHandler searchHandler = this.searchView;
        // 66 is the Enter key code.
        if (keyCode == 66) {
            searchHandler.hideKeyboard();
            return false;
        }
        searchHandler.getClass();
        return false;
    }
}
