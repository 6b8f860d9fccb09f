package y7;

import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * Prepares an article web view for the session (the subscription session manager): its cookies,
 * also those of the page's embedded third parties, are kept.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * The cookie switches act through the shared CookieManager for the whole process; third-party
     * cookies are allowed only for this web view.
     */
    public static void setUpWebView(final WebView webView, final Object session) {
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
}
