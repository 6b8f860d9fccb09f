// Stand-in for PSPDFKit (com.pspdfkit.internal.ld): the renderer's own document, with its text access. The stand-in
// reads no page text, so every text query answers empty.
package com.pspdfkit.internal;

import android.graphics.RectF;
import android.net.Uri;

import bookmarks.model.BookmarkProvider;

import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.utils.Size;

import java.util.ArrayList;
import java.util.List;

import pdf.model.DocumentSource;

public class ld extends PdfDocument implements DocumentSource {
    private final BookmarkProvider bookmarkProvider = new BookmarkProvider();

    public ld(Uri uri, int pageCount) {
        super(uri, pageCount);
    }

    @Override
    public BookmarkProvider getBookmarkProvider() {
        return bookmarkProvider;
    }

    /** The size of the page in PDF points; the stand-in reads no page boxes and takes every page as A4 portrait. */
    public Size getPageSize(int pageIndex) {
        return new Size(595f, 842f);
    }

    /** The edge the pages are bound on, as a pdf.model.PageEdge; the stand-in reads no binding, so it is unknown (null). */
    public Object getPageBinding() {
        return null;
    }

    /** The text of the page from the position on, for the length. */
    public String getPageText(int pageIndex, int startPosition, int length) {
        return "";
    }

    /** The text of the page within the rectangle. */
    public String getPageText(int pageIndex, RectF rect) {
        return "";
    }

    /** The rectangles that the text run covers on the page. */
    public List<RectF> getPageTextRects(int pageIndex, int startPosition, int length, boolean markupRects) {
        return new ArrayList<>();
    }

    /** The index of the character at the point on the page. */
    public Integer getCharIndexAt(int pageIndex, float x, float y) {
        return 0;
    }
}
