/*
 * Turns thumbnail grid recycler events into actions on the owning PdfThumbnailGrid. Page clicks go
 * to its listeners in list g, long clicks go to r, and moves go to the editor i. Dragging hides
 * view o and the drag end restores it. Selection changes and the drag end refresh the saving
 * toolbar handler, but only while k is set.
 */
package com.pspdfkit.ui;

import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.pspdfkit.internal.views.document.editor.ThumbnailGridRecyclerView;

import java.util.HashSet;
import java.util.List;

public final class w0_2 implements ThumbnailGridRecyclerView.a_2 {
    public final PdfThumbnailGrid a;

    public w0_2(PdfThumbnailGrid pdfThumbnailGrid) {
        this.a = pdfThumbnailGrid;
    }

    @Override
    public void onPageClick(int pageIndex) {
        // Listeners run while holding the lock on the list itself, so changes made under the same
        // lock wait until every listener has run.
        synchronized (a.g) {
            if (!a.g.isEmpty()) {
                for (v0_2 pageClickListener : (List<v0_2>) a.g) {
                    pageClickListener.onPageClick(a, pageIndex);
                }
            }
        }
    }

    @Override
    public void onPageLongClick(int pageIndex) {
        if (a.d.get() || !a.k) {
            return;
        }
        a.c();
        a.r.e(pageIndex);
    }

    @Override
    public void onPageMoved(int oldIndex, int newIndex) {
        if (a.i != null) {
            // Negative indexes are dropped silently; moving page 3 to 0 passes the set {3} and 0
            // to movePages, then calls b() on its result.
            if (oldIndex >= 0 && newIndex >= 0) {
                HashSet<Integer> pages = new HashSet<>();
                pages.add(Integer.valueOf(oldIndex));
                a.i.movePages(pages, newIndex).b();
                return;
            }
            return;
        }
        throw new AssertionError("Document Editor cannot be null.");
    }

    @Override
    public void onPageSelectionStateChanged() {
        if (a.k && a.getDocumentEditorSavingToolbarHandler() != null) {
            a.getDocumentEditorSavingToolbarHandler().b();
        }
    }

    @Override
    public void onStartDraggingPages() {
        int bottomMargin = ((ViewGroup.MarginLayoutParams) a.o.getLayoutParams()).bottomMargin;
        // Slides o down by its height plus its bottom margin, for example 120 + 16 = 136 px, so it
        // ends fully below its resting position.
        a.o.animate().translationY(a.o.getHeight() + bottomMargin).setInterpolator(new AnticipateInterpolator(2.0f)).start();
    }

    @Override
    public void onStopDraggingPages() {
        a.o.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator(2.0f)).start();
        if (a.k && a.getDocumentEditorSavingToolbarHandler() != null) {
            a.getDocumentEditorSavingToolbarHandler().b();
        }
    }
}
