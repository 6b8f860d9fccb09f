package app.ui;

import de.minetor.hd.webview.ArticleWebView;

/**
 * Work posted to the main thread; kind 2 counts the article web view's pages again after its
 * font changed.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 2 exists. Any other kind throws when run, so a new kind needs its own case
        // here.
        switch (kind) {
            case 2:
                ((ArticleWebView) target).notifyPageChanged();
                return;
            default:
                throw new IllegalStateException("No work of kind " + kind);
        }
    }
}
