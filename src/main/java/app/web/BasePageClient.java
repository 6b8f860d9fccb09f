/*
 * WebViewClient base class that logs each finished page load at debug level. It then hands the
 * WebView and URL to an optional PageLoadListener.
 */
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BasePageClient extends WebViewClient {
    public static final Logger log = LoggerFactory.getLogger(BasePageClient.class);
    public final PageLoadListener listener;

    public BasePageClient(PageLoadListener listener) {
        this.listener = listener;
    }

    /**
     * The method is final, so subclasses cannot skip the listener callback. The superclass handler
     * runs before the listener is notified.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        log.debug("onPageFinished -> {}", url);
        super.onPageFinished(view, url);
        // A null listener is allowed; the notification is simply skipped.
        if (listener != null) {
            listener.onPageLoaded(view, url);
        }
    }
}
