package l7;

/**
 * Told by the article web view when its page number or page count changes.
 */
public interface OnPageChangedListener {

    /**
     * Both values come in each call, so a listener can redraw from one call.
     */
    void updatePageNumber(int currentPage, int totalPages);
}
