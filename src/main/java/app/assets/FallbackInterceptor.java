package app.assets;

import android.net.Uri;
import android.webkit.WebResourceResponse;

/**
 * Answers a web view request from local files; null lets the web view load it itself.
 */
public interface FallbackInterceptor {

    /**
     * Answer only the URIs the local files cover; any other returns null.
     */
    WebResourceResponse interceptRequest(Uri uri);
}
