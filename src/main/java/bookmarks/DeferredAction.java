/*
 * An RxJava Action that carries an integer kind, a target and an argument, so that one class can
 * serve as several unrelated deferred callbacks. run casts the target and argument to the types
 * that the kind expects. Kind 0 records an "add_bookmark" event and then passes the bookmark to a
 * BookmarkController. Kinds 1 and 2 deliver a list to a ResultSink reached through different
 * holder types. Kinds 3 to 5 call static view helpers. Any other kind sets up a WebView with the
 * reader's HTML. Callers must pair each kind with matching object types, or the casts throw
 * ClassCastException.
 */
package bookmarks;

import bookmarks.model.Bookmark;

import app.ui.common.WebLinkClient;

import sources.ListProvider;
import sources.ListSource;

import android.net.Uri;
import android.webkit.WebView;

import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.p;
import com.pspdfkit.internal.ui.dialog.signatures.ImageElectronicSignatureCanvasView;
import com.pspdfkit.internal.views.document.DocumentView;
import com.pspdfkit.ui.PdfReaderView;
import com.pspdfkit.ui.d0_2;

import java.util.List;

import sinks.ResultSink;

import holders.Holder;

import loading.SourceHolder;

import io.reactivex.functions.Action;

// Runs one of several deferred callbacks, selected by kind.
public final class DeferredAction implements Action {
    /**
     * This picks the branch in run and must match the runtime types of target and argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                BookmarkController controller = (BookmarkController) target;
                p.a_2 event = ng.c().a("add_bookmark");
                Bookmark bookmark = (Bookmark) argument;
                // The event is recorded before the controller forwards the bookmark to its
                // listener.
                event.a(bookmark).a();
                controller.onBookmarkAdded(bookmark);
                return;
            case 1:
                ((ResultSink) ((ListSource) ((SourceHolder) target).source).sink).deliver((List) argument);
                return;
            case 2:
                ((ResultSink) ((ListProvider) ((Holder) target).target).getSink()).deliver((List) argument);
                return;
            case 3:
                ImageElectronicSignatureCanvasView.g((ImageElectronicSignatureCanvasView) target, (Uri) argument);
                return;
            case 4:
                DocumentView.h((DocumentView) target, (List) argument);
                return;
            case 5:
                DocumentView.c((ld) target, (d0_2) argument);
                return;
            // This branch takes every value outside 0 to 5, including negative ones.
            default:
                String str = PdfReaderView.m;
                PdfReaderView pdfView = (PdfReaderView) target;
                WebView webView = (WebView) argument;
                // The link client is installed before the content loads, so links in the loaded
                // page go through it.
                webView.setWebViewClient(new WebLinkClient(1, pdfView));
                // The page loads with a null base URL and a null encoding.
                webView.loadDataWithBaseURL(null, pdfView.l, "text/html", null, null);
                return;
        }
    }
}
