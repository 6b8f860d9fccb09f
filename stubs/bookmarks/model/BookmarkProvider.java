// Stand-in for PSPDFKit (bookmarks.model.BookmarkProvider): the bookmarks of a document and who is told of changes.
package bookmarks.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BookmarkProvider {
    private final List<Bookmark> bookmarks = new ArrayList<>();
    private final List<BookmarkListener> listeners = new CopyOnWriteArrayList<>();

    public List<Bookmark> getBookmarks() {
        return new ArrayList<>(bookmarks);
    }

    public void addBookmarkListener(BookmarkListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeBookmarkListener(BookmarkListener listener) {
        listeners.remove(listener);
    }
}
