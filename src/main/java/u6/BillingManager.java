package u6;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.minetor.hd.webview.webclients.OnPageLoadFinishedListener;

/**
 * Base web view client of the readable web views (filed under this name by the shrinker): tells
 * its optional listener when a page has finished loading.
 */
public class BillingManager extends WebViewClient {
    public final OnPageLoadFinishedListener onPageLoadFinishedListener;

    public BillingManager(final OnPageLoadFinishedListener onPageLoadFinishedListener) {
        this.onPageLoadFinishedListener = onPageLoadFinishedListener;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        // The listener is optional; WebViewClient's own handling runs first either way.
        if (onPageLoadFinishedListener != null) {
            onPageLoadFinishedListener.onPageFinished(view, url);
        }
    }
}
