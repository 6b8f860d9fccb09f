/*
 * Runnable that ArticleActivity posts with a delay; it refreshes the page-number label from the
 * web view's current and total page counts and then shows the label.
 */
package de.minetor.hd.feature.article;

import android.view.View;

import de.minetor.hd.webview.ArticleWebView;

public final class ArticlePageNumberUpdater implements Runnable {
    public final ArticleActivity activity;

    public ArticlePageNumberUpdater(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing once the activity is finishing; without a web view the label is still shown
        // with its old text.
        if (!activity.isFinishing()) {
            if (activity.pageNumberTextView != null) {
                ArticleWebView webView = activity.webView;
                if (webView != null) {
                    activity.updatePageNumber(webView.getCurrentPageNumber(), activity.webView.getTotalPageCount());
                }
            }
            if (activity.pageNumberTextView != null) {
                activity.pageNumberTextView.setVisibility(View.VISIBLE);
            }
        }
    }
}
