/*
 * When a back-stack navigation item is visited, moves a PdfView to the page that item points to.
 */
package com.pspdfkit.ui;

import navigation.BackStackListener;
import navigation.NavigationItem;

public final class PageIndexVisitor implements BackStackListener {
    public final PdfView pdfView;

    public PageIndexVisitor(PdfView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public final void visitedItem(Object item) {
        NavigationItem navigationItem = (NavigationItem) item;
        PdfView.access$prepareForPageChange(this.pdfView);
        // The page change is prepared first, then a copy of the from/to pair is pushed to the
        // relay, and only after that is the page set.
        PdfView.access$getPageChangeRelay(this.pdfView).push(new NavigationItem(navigationItem.from, navigationItem.to));
        // The target page is stored untyped and must be an Integer, or this cast fails.
        this.pdfView.setPageIndex(((Integer) navigationItem.to).intValue(), false);
    }

    /**
     * Changes to the back stack need no reaction here.
     */
    @Override
    public final void onBackStackChanged() {
    }
}
