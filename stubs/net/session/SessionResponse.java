// Stand-in for the private SSO session SDK's session answer (net.session.SessionResponse): the session cookie, the product ids the server recorded and the page URL.
package net.session;

import java.util.List;

import okhttp3.Cookie;

public final class SessionResponse {
    public final Cookie cookie;
    public final List<String> productIds;
    public final String url;

    public SessionResponse(Cookie cookie, List<String> productIds, String url) {
        this.cookie = cookie;
        this.productIds = productIds;
        this.url = url;
    }

    public final Cookie getCookie() {
        return cookie;
    }

    public final List<String> getProductIds() {
        return productIds;
    }

    public final String getUrl() {
        return url;
    }
}
