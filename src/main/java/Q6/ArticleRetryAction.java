package Q6;

import app.share.SnackbarListener;

import bar.MessageBar;

import de.minetor.hd.feature.article.ArticleActivity;

/**
 * Told when the article screen's "not available offline" message goes away (kind 0): with the
 * connection back the screen is built again and loads the article, otherwise it closes.
 */
public final class ArticleRetryAction extends SnackbarListener {
    public final ArticleActivity activity;
    public final int kind;

    public ArticleRetryAction(final ArticleActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismissed(final MessageBar bar, final int event) {
        // Other kinds are ignored, and so is a screen already finishing, so a late dismissal
        // neither recreates nor finishes it again.
        if (kind != 0 || activity.isFinishing()) {
            return;
        }
        // The connection is checked when the message goes away, not when it was shown.
        if (activity.connectivityChecker.isOnline()) {
            activity.recreate();
        } else {
            activity.finish();
        }
    }
}
