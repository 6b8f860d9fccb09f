// Stand-in for PSPDFKit (bookmarks.model.BookmarkListener): told when bookmarks are added or changed.
package bookmarks.model;

import java.util.List;

public interface BookmarkListener {
    void onBookmarkAdded(Bookmark bookmark);

    void onBookmarksChanged(List<Bookmark> bookmarks);
}
