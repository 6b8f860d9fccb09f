/*
 * Handles taps and scrolls on the search view's result list. A tap passes the chosen item to an
 * optional callback and closes the search, and scrolling hides the keyboard.
 */
package search;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.pspdfkit.internal.ng;

import results.SearchResultItem;

public final class SearchResultListener implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    public final SearchView2 searchView;

    public SearchResultListener(SearchView2 searchView2) {
        this.searchView = searchView2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SearchView2 searchView2 = this.searchView;
        // Without an adapter the tap is ignored and the view stays open.
        if (searchView2.resultList.getAdapter() != null) {
            SearchResultItem item = (SearchResultItem) searchView2.resultList.getAdapter().getItem(position);
            SearchResultCallback searchResultCallback = searchView2.resultCallback;
            if (searchResultCallback != null) {
                // The callback is optional; the chained ng call and hide() below run even when it
                // is null.
                searchResultCallback.onSearchResultSelected(item);
            }
            // The list position goes out as text under "sort", e.g. position 3 becomes "3", next
            // to the item's page index.
            ng.c().a("select_search_result").a(item.pageIndex, "page_index").a("sort", String.valueOf(position)).a();
            searchView2.hide();
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // 0 is SCROLL_STATE_IDLE, so both touch scrolling and flinging hide the keyboard.
        if (scrollState != 0) {
            this.searchView.hideKeyboard();
        }
    }
}
