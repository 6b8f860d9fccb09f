// Stand-in for PSPDFKit (bookmarks.model.Bookmark): a bookmark of a page, with its title.
package bookmarks.model;

public final class Bookmark {
    public final int pageIndex;
    public String title;
    /** Set when the bookmark was changed since it was last saved. */
    public boolean dirty;
    /** Told of changes, when set. */
    public BookmarkChangeListener notifier;

    public Bookmark(int pageIndex, String title) {
        this.pageIndex = pageIndex;
        this.title = title;
    }
}
