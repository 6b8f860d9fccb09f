/*
 * Connects a view's current document to one external BookmarkListener. The constructor and each
 * onDocumentLoaded register this controller with the document's bookmark provider. A new load
 * first unregisters from the previous provider. Bookmark additions and list changes are then
 * passed on to the listener field, if one is set. Renames change a bookmark under its own lock and
 * record a "rename_bookmark" event. The other document callbacks either do nothing or return fixed
 * values.
 */
package bookmarks;

import bookmarks.model.Bookmark;
import bookmarks.model.BookmarkChangeListener;
import bookmarks.model.BookmarkListener;

import annotation.model.Annotation;

import pdf.model.DocumentSource;
import pdf.model.SaveOptions;

import ui.listener.DocumentListener;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.pspdfkit.internal.ng;
import com.pspdfkit.ui.d0_2;

import java.util.List;

public final class BookmarkController implements BookmarkCallback, DocumentListener, BookmarkListener {
    public final d0_2 view;
    /**
     * Receives the forwarded bookmark events; while it is null, those events are dropped.
     */
    public BookmarkListener listener;
    /**
     * The document whose bookmark provider this controller is registered with; it is null until
     * the view has a document.
     */
    public DocumentSource document;

    public BookmarkController(d0_2 view) {
        this.view = view;
        this.document = view.getDocument();
        // This registers for document loads before the null check, so a view with no document yet
        // still gets provider registration later, in onDocumentLoaded.
        view.addDocumentListener(this);
        DocumentSource currentDocument = this.document;
        if (currentDocument != null) {
            currentDocument.getBookmarkProvider().addBookmarkListener(this);
        }
    }

    /**
     * The title check and the update happen while holding the bookmark's lock. An equal title,
     * including two nulls under TextUtils.equals, leaves the dirty flag alone and sends no
     * notification.
     */
    public final void renameBookmark(Bookmark bookmark, String title) {
        synchronized (bookmark) {
            if (!TextUtils.equals(bookmark.title, title)) {
                bookmark.title = title;
                bookmark.dirty = true;
                BookmarkChangeListener bookmarkChangeListener = bookmark.notifier;
                if (bookmarkChangeListener != null) {
                    bookmarkChangeListener.notifyChanged();
                }
            }
        }
        // This runs outside the lock and on every call, even when the title was unchanged.
        ng.c().a("rename_bookmark").a(bookmark).a();
    }

    @Override
    public final void onDocumentLoaded(DocumentSource document) {
        // Unregistering from the old provider first stops a replaced document's bookmark events
        // from still reaching the listener.
        if (this.document != null) {
            this.document.getBookmarkProvider().removeBookmarkListener(this);
        }
        document.getBookmarkProvider().addBookmarkListener(this);
        this.document = document;
        // The new document's current list is pushed at once, so the listener does not wait for the
        // first change.
        onBookmarksChanged(document.getBookmarkProvider().getBookmarks());
    }

    @Override
    public final boolean onDocumentSave(DocumentSource document, SaveOptions saveOptions) {
        return true;
    }

    @Override
    public final boolean onPageClick(DocumentSource document, int pageIndex, MotionEvent event, PointF pagePosition, Annotation clickedAnnotation) {
        return false;
    }

    @Override
    public final boolean onDocumentClick() {
        return false;
    }

    @Override
    public final void onBookmarkAdded(Bookmark bookmark) {
        BookmarkListener bookmarkListener = this.listener;
        if (bookmarkListener != null) {
            bookmarkListener.onBookmarkAdded(bookmark);
        }
    }

    @Override
    public final void onBookmarksChanged(List<Bookmark> bookmarks) {
        BookmarkListener bookmarkListener = this.listener;
        if (bookmarkListener != null) {
            bookmarkListener.onBookmarksChanged(bookmarks);
        }
    }

    @Override
    public final void onDocumentSaved(DocumentSource document) {
    }

    @Override
    public final void onPageChanged(DocumentSource document, int pageIndex) {
    }

    @Override
    public final void onPageUpdated(DocumentSource document, int pageIndex) {
    }

    @Override
    public final void onDocumentLoadFailed(Throwable exception) {
    }

    @Override
    public final void onDocumentSaveCancelled(DocumentSource document) {
    }

    @Override
    public final void onDocumentSaveFailed(DocumentSource document, Throwable exception) {
    }

    @Override
    public final void onDocumentZoomed(DocumentSource document, int pageIndex, float scaleFactor) {
    }
}
