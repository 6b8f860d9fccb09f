package com.pspdfkit.ui;

import bookmarks.BookmarkAdapter;

import com.pspdfkit.internal.d7;

/**
 * The pages of the outline view (renderer code kept in the tree): the outline, whose taps go to a
 * receiver, and the bookmark list, which shows and edits bookmarks through its adapter.
 */
public class k0_2 {

    /** The bookmark page of the outline view. */
    public static class BookmarkPage {
        /**
         * Null until setBookmarkViewAdapter is called.
         */
        public BookmarkAdapter adapter;

        public void setBookmarkViewAdapter(BookmarkAdapter adapter) {
            this.adapter = adapter;
        }

        /** The page being shown, whose bookmark the list marks. */
        public int currentPageIndex;

        /**
         * Only stores the index; nothing is redrawn here.
         */
        public void setCurrentPageIndex(int pageIndex) {
            this.currentPageIndex = pageIndex;
        }
    }

    /**
     * Built with the object, so h is never null, though its adapter may be.
     */
    public final BookmarkPage h = new BookmarkPage();
    /** Takes the outline element the user tapped, when set. */
    public d7 i;

    /** Shows the pages again after a change; the plain viewer draws no pages, so nothing is redrawn. */
    public void k() {
    }
}
