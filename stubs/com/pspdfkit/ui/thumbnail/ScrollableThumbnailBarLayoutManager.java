// Stand-in for PSPDFKit (com.pspdfkit.ui.thumbnail.ScrollableThumbnailBarLayoutManager): lays the thumbnails out in a
// horizontal row.
package com.pspdfkit.ui.thumbnail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollableThumbnailBarLayoutManager extends LinearLayoutManager {
    public ScrollableThumbnailBarLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Scrolls the thumbnail of the page to the middle of the bar; itemExtent is the width of one thumbnail. */
    public void r(int position, int itemExtent, RecyclerView recyclerView, boolean reverse) {
        scrollToPositionWithOffset(position, Math.max(0, (recyclerView.getWidth() - itemExtent) / 2));
    }
}
