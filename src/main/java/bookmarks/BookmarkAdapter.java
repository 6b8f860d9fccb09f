package bookmarks;

/**
 * What the bookmark list of the outline view is given to show and edit bookmarks through.
 */
public interface BookmarkAdapter {
}
