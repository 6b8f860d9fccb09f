/*
 * Immutable WebEvent describing a failed load: an error or HTTP status code, its description and
 * the URI that failed. All three fields feed equality, the hash and the "WebViewError(...)" text.
 */
package app.auth;

import android.net.Uri;

import pdf.model.PdfUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewErrorEvent implements WebEvent {
    public final int code;
    public final String description;
    public final Uri failingUrl;

    /**
     * Only description is null-checked; hashCode dereferences failingUrl, so
     * SubscriptionWebViewClient passes Uri.EMPTY rather than null when no URL is known.
     */
    public WebViewErrorEvent(int code, String description, Uri failingUrl) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
        this.failingUrl = failingUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebViewErrorEvent)) return false;
        WebViewErrorEvent webViewErrorEvent = (WebViewErrorEvent) o;
        if (this.code != webViewErrorEvent.code) return false;
        if (!Intrinsics.areEqual(description, webViewErrorEvent.description)) return false;
        if (!Intrinsics.areEqual(failingUrl, webViewErrorEvent.failingUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = code;
        // The code is scaled by 31 before PdfUtils2.hashCombine mixes in the description; the URI
        // hash is then added rather than multiplied.
        result = PdfUtils2.hashCombine(result * 31, 31, description);
        result = failingUrl.hashCode() + result;
        return result;
    }

    

    @Override
    public String toString() {
        return "WebViewError(code=" + code + ", description=" + description + ", failingUrl=" + failingUrl + ")";
    }
}
