// Stand-in for PSPDFKit (pdf.model.DocumentSource, the viewer's document): an opened document as the viewer hands it out.
package pdf.model;

import bookmarks.model.BookmarkProvider;

public interface DocumentSource {
    int getPageCount();

    BookmarkProvider getBookmarkProvider();
}
