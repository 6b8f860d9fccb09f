package hosts;

import okhttp3.HttpUrl;

/**
 * Host names of the sign-in services, built from the app's base URL.
 */
public final class HostUtils {
    private HostUtils() {
    }

    /**
     * The base URL with a prefix put in front of its host: "login.prod.ps." and
     * https://news-one.example give https://login.prod.ps.news-one.example.
     */
    public static HttpUrl withPrefix(HttpUrl url, String prefix) {
        // The prefix brings its own trailing dot; scheme, port and path are kept from url.
        return url.newBuilder().host(prefix + url.host()).build();
    }
}
