/*
 * Holds a base URL and three host URLs derived from it (web, whoami, ego). Each derived URL is
 * computed on its first getValue and then cached by Kotlin's lazy.
 */
package app.auth2;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.HttpUrl;

public abstract class Endpoints {
    public static final HttpUrl DEFAULT_URL = HttpUrl.Companion.get("https://news-one.example");
    public final HttpUrl baseUrl;
    public final Lazy webUrl;
    public final Lazy whoamiUrl;
    public final Lazy egoUrl;

    static {
        // Parsed, but the result is not kept
        HttpUrl.Companion.get("https://news-two.example");
    }

    public Endpoints(HttpUrl baseUrl) {
        this.baseUrl = baseUrl;
        // baseUrl is assigned before the providers are created. The providers read it only when a
        // lazy value is first requested.
        this.webUrl = LazyKt.lazy(new EndpointUrlProvider(this, 1));
        this.whoamiUrl = LazyKt.lazy(new EndpointUrlProvider(this, 2));
        this.egoUrl = LazyKt.lazy(new EndpointUrlProvider(this, 0));
    }
}
