/*
 * Delivers a document source and page index, captured at construction, to whatever object a
 * callback hands it. A mode chooses between an optional page-changed listener and a k0_2 field.
 */
package search;

import com.pspdfkit.internal.ke;
import com.pspdfkit.internal.n6_2;
import com.pspdfkit.ui.k0_2;
import com.pspdfkit.ui.search.PdfSearchViewLazy;
import functions.Consumer;
import pdf.model.DocumentSource;
import ui.listener.OnPageChangedListener;

public final class PageChangeListener implements ke.a_2, Consumer {

    public final int mode;
    public final DocumentSource page;
    public final int pageIndex;

    public PageChangeListener(DocumentSource documentSource, int pageIndex, int mode) {
        this.mode = mode;
        this.page = documentSource;
        this.pageIndex = pageIndex;
    }

    /**
     * Passes the page to a(...) on the consumed object and then the index to b(...) on what that
     * returns.
     */
    @Override
    public final void accept(Object obj) {
        ((n6_2) obj).a(page).b(pageIndex);
    }

    @Override
    public final void apply_2(Object obj) {
        int index = this.pageIndex;
        DocumentSource documentSource = this.page;
        switch (mode) {
            case 0:
                // The target receives the page only if it also implements OnPageChangedListener;
                // otherwise nothing happens.
                SearchInputTarget searchInputTarget = (SearchInputTarget) obj;
                int lazyCount = PdfSearchViewLazy.c;
                if (searchInputTarget instanceof OnPageChangedListener) {
                    ((OnPageChangedListener) searchInputTarget).onPageChanged(documentSource, index);
                }
                return;
            default:
                ((k0_2) obj).h.a(documentSource, index);
        }
    }
}
