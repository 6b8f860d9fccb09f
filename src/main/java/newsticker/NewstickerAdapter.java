package newsticker;

import app.view.callback.ItemClickListener;

/**
 * The newsticker list's adapter as the view holders' long-click listener sees it: it holds the
 * listener told of item clicks (written from its callers, ui.holder.HolderLongClickListener and
 * app.view.callback.ItemClickListener).
 */
public class NewstickerAdapter {
    public ItemClickListener itemListener;
}
