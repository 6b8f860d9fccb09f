// Stand-in for Braze (com.braze.ui.feed.view.BaseFeedCardView): a content card's view; the stand-in counts its refreshes.
package com.braze.ui.feed.view;

public class BaseFeedCardView {
    public int refreshCount;

    /** Redraws the card after its data changed. */
    public static void b(BaseFeedCardView view) {
        view.refreshCount++;
    }
}
