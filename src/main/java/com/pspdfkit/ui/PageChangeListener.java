/*
 * Captures one page index and applies it in three ways. As a document view action it calls
 * setPage. As a ke action it sets the current page on the k0_2's h. As a u7.p predicate it tests
 * whether an emitted Integer equals the index.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.ke;
import com.pspdfkit.internal.views.document.DocumentView;

public final class PageChangeListener implements dk.c_2, u7.p, ke.a_2 {
    public final int mode;
    public final int pageIndex;

    public PageChangeListener(int pageIndex, int mode) {
        this.mode = mode;
        this.pageIndex = pageIndex;
    }

    @Override // com.pspdfkit.internal.ke.a_2
    public final void apply_2(Object obj) {
        ((k0_2) obj).h.setCurrentPageIndex(this.pageIndex);
    }

    @Override // com.pspdfkit.internal.dk.c_2
    public final void a(DocumentView documentView) {
        documentView.setPage(this.pageIndex);
    }

    @Override // u7.p
    public final boolean c(Object obj) {
        int mode = this.mode;
        int pageIndex = this.pageIndex;
        switch (mode) {
            case 1:
                // Both modes compare the same way: an emitted 3 passes when pageIndex is 3. A null
                // value throws on unboxing.
                return ((Integer) obj).intValue() == pageIndex;
            default:
                return ((Integer) obj).intValue() == pageIndex;
        }
    }
}
