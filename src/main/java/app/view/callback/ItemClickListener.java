/*
 * Callback for a click on an item of a NewstickerAdapter, receiving the view, item and position.
 */
package app.view.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(final de.minetor.hd.feature.newsticker.adapter.NewstickerAdapter parent, final View view, final Object item, final int position);
}
