// Stand-in for PSPDFKit (com.pspdfkit.internal.views.document.editor.ThumbnailGridRecyclerView): the page grid of the
// document editor.
package com.pspdfkit.internal.views.document.editor;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ThumbnailGridRecyclerView extends RecyclerView {
    public ThumbnailGridRecyclerView(Context context) {
        super(context);
    }

    /** The providers of drawables shown over the pages; the plain renderer draws none of them. */
    public java.util.List drawableProviders = java.util.Collections.emptyList();

    public void setDrawableProviders(java.util.List providers) {
        drawableProviders = providers;
    }

    /** Redraws the grid's pages. */
    public void f() {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
