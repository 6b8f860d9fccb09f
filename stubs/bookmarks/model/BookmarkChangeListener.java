// Stand-in for PSPDFKit (bookmarks.model.BookmarkChangeListener): told when a bookmark was changed.
package bookmarks.model;

public interface BookmarkChangeListener {
    void notifyChanged();
}
