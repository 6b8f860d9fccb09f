package bookmarks;

/**
 * A bookmark adapter that keeps the bookmark list in step with the viewer's document.
 */
public interface BookmarkCallback extends BookmarkAdapter {
}
