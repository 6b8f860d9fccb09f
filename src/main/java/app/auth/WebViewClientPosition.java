/*
 * Immutable pair of a client-stack position and the WebViewClient stored for it, compared by both
 * fields; the client may be null.
 */
package app.auth;

import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewClientPosition {

    public final int position;
    public final WebViewClient webViewClient;

    public WebViewClientPosition(final int position, WebViewClient webViewClient) {
        this.position = position;
        this.webViewClient = webViewClient;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewClientPosition)) {
            return false;
        }
        WebViewClientPosition webViewClientPosition = (WebViewClientPosition) obj;
        if (this.position != webViewClientPosition.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webViewClient, webViewClientPosition.webViewClient)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: position 2 with a null client hashes to 2 * 31 + 0 = 62; a non-null client adds
        // its own hash code instead of 0.
        int i = this.position * 31;
        WebViewClient webViewClient2 = this.webViewClient;
        return i + (webViewClient2 == null ? 0 : webViewClient2.hashCode());
    }

    public final String toString() {
        return "WebViewClientPosition(position=" + this.position + ", webViewClient=" + this.webViewClient + ")";
    }
}
