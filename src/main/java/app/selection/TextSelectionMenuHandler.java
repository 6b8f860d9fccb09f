/*
 * Handles the text-selection context menu: it dispatches a tapped item to sharing, clipboard,
 * speech, markup, search and paste actions on the current selection, and reopens the menu over the
 * selection when it is on screen. Both paths read the selection from textSelectionController,
 * which must be set for any action to run.
 */
package app.selection;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import callbacks.PasteCallback;
import callbacks.PasteCallbacks;

import com.pspdfkit.R;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.p5_2;
import com.pspdfkit.internal.rq;
import com.pspdfkit.internal.z4_2;
import com.pspdfkit.ui.D0_2;
import com.pspdfkit.ui.d0_2;
import com.pspdfkit.utils.PdfUtils;

import controller.TextSelectionController;

import io.reactivex.Maybe;

import app.model.TextSelection;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import sharing.NetworkUtils;

import app.ui.CalendarItemStyle;

public final class TextSelectionMenuHandler extends D0_2 {
    /**
     * Set from outside; while null, menu clicks are consumed without action and
     * showSelectionMenuIfVisible does nothing.
     */
    public TextSelectionController textSelectionController;

    public TextSelectionMenuHandler(d0_2 pdfView) {
        super(pdfView);
    }

    @Override
    public final void a() {
        super.a();
        rq.a();
    }

    @Override
    public final int b() {
        return R.id.pspdf_text_selection_context_menu;
    }

    @Override
    public final boolean c(SelectionMenuItem selectionMenuItem) {
        // Items the base class handles win; only the rest are matched against the text-selection
        // ids below.
        if (super.c(selectionMenuItem)) {
            return true;
        } else {
            TextSelection textSelection = this.textSelectionController != null ? this.textSelectionController.getTextSelection() : null;
            // Without a controller or a selection the click is still reported as handled, so
            // nothing else acts on it.
            if (this.textSelectionController != null && textSelection != null) {

                int itemId = selectionMenuItem.itemId;
                d0_2 pdfView = a;
                Context context = pdfView.getContext();
                // With no context, sharing, copying and speech can't run, so the click is reported
                // as not handled.
                if (context == null) {
                    return false;
                }
                int page = textSelection.page;
                String text = textSelection.text;
                if (itemId == R.id.pspdf_text_selection_action_share) {
                    // Empty or null text is not shared.
                    if (!TextUtils.isEmpty(text)) {
                        NetworkUtils.shareText(context, text);
                        ng.c().a("perform_text_selection_action").a("action", "share").a(page, "page_index").a();
                    }
                } else if (itemId == R.id.pspdf_text_selection_action_copy) {
                    z4_2.a(text, "", context, R.string.pspdf__text_scraps_copied_to_clipboard, 48);
                    // Copying ends selection mode, while share and speak leave the selection
                    // active.
                    this.textSelectionController.exitActiveMode();
                    ng.c().a("perform_text_selection_action").a("action", "clipboard").a(page, "page_index").a();
                } else if (itemId == R.id.pspdf_text_selection_action_highlight) {
                    this.textSelectionController.highlightSelectedText();
                } else if (itemId == R.id.pspdf_text_selection_action_inspector_highlight) {
                    this.textSelectionController.highlightSelectedTextAndBeginCommenting();
                } else if (itemId == R.id.pspdf_text_selection_action_redact) {
                    this.textSelectionController.redactSelectedText();
                } else if (itemId == R.id.pspdf_text_selection_action_strikeout) {
                    this.textSelectionController.strikeoutSelectedText();
                } else if (itemId == R.id.pspdf_text_selection_action_underline) {
                    this.textSelectionController.underlineSelectedText();
                } else if (itemId == R.id.pspdf_text_selection_action_speak) {
                    rq.a(context, text);
                    ng.c().a("perform_text_selection_action").a("action", "tts").a(page, "page_index").a();
                } else if (itemId == R.id.pspdf_text_selection_action_search) {
                    if (this.textSelectionController != null) {
                        this.textSelectionController.searchSelectedText();
                    }
                } else if (itemId == R.id.pspdf_text_selection_action_web_search) {
                    if (this.textSelectionController != null) {
                        this.textSelectionController.createLinkAboveSelectedText();
                    }
                } else if (itemId == R.id.pspdf_text_selection_action_paste && this.textSelectionController != null) {
                    p5_2 pasteManager = pdfView.getInternal().getPasteManager();
                    // Paste runs only when the paste manager exists and its check passes; content
                    // lands at the horizontal middle of the selection's bounding box on its top
                    // edge, e.g. left 100 and right 300 give x 200.
                    if (pasteManager != null && pasteManager.a()) {
                        RectF rect = PdfUtils.createPdfRectUnion(textSelection.rects);
                        Maybe pasteResult = pasteManager.a(page, new PointF((rect.right + rect.left) / 2.0f, rect.top));
                        CalendarItemStyle successHandler = PasteCallbacks.successHandler;
                        CalendarItemStyle errorHandler = PasteCallbacks.errorHandler;
                        PasteCallback pasteCallback = PasteCallbacks.completionCallback;
                        // The result arrives asynchronously at the shared PasteCallbacks handlers;
                        // this.a() runs right after subscribing without waiting for it.
                        pasteResult.subscribe(new MaybeCallbackObserver(successHandler, errorHandler, pasteCallback));
                        this.a();
                    }
                }
                // Every id, recognised or not, reaches here and counts as handled.
                return true;
            } else {
                return true;
            }
        }
    }

    public final void showSelectionMenuIfVisible() {
        // The menu is shown only for a non-empty selection that overlaps the visible area of its
        // page.
        if (this.textSelectionController != null && this.textSelectionController.getTextSelection() != null) {
            TextSelection textSelection = this.textSelectionController.getTextSelection();
            if (textSelection != null) {
                if (!textSelection.rects.isEmpty()) {
                    RectF rect = PdfUtils.createPdfRectUnion(textSelection.rects);
                    RectF visibleRect = new RectF();
                    d0_2 pdfView = a;
                    int page = textSelection.page;
                    pdfView.getVisiblePdfRect(visibleRect, page);
                    // RectF.intersect only finds overlap when top is numerically below bottom, so
                    // top and bottom are swapped in both rectangles, which keep the larger y in
                    // top as PDF coordinates do.
                    if (!new RectF(visibleRect.left, visibleRect.bottom, visibleRect.right, visibleRect.top).intersect(new RectF(rect.left, rect.bottom, rect.right, rect.top))) {
                        return;
                    }
                    // The menu is anchored at the horizontal centre and the higher edge of the
                    // selection's bounds, e.g. left 50, right 150, bottom 400, top 420 gives (100,
                    // 420).
                    d(page, (rect.left + rect.right) / 2.0f, Math.max(rect.bottom, rect.top));
                }
            }
        }
    }
}
