// Stand-in for PSPDFKit (com.pspdfkit.internal.he): where a page sits when pages are shown two by two.
package com.pspdfkit.internal;

public final class he {
    private he() {
    }

    /** Whether the page stands alone: the first page when it is always single, or a last page without a partner. */
    public static boolean a(int page, int pageCount, boolean firstPageSingle) {
        if (firstPageSingle) {
            return page == 0 || (page == pageCount - 1 && pageCount % 2 == 0);
        }
        return page == pageCount - 1 && pageCount % 2 == 1;
    }

    /** Whether the page is the second of its pair; binding on the right edge swaps the two. */
    public static boolean a(int page, boolean firstPageSingle, boolean rightEdgeBinding) {
        boolean second = firstPageSingle ? page % 2 == 0 : page % 2 == 1;
        return rightEdgeBinding != second;
    }
}
