package de.minetor.hd.backend;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The settings that point the app at the stand-in servers: when the system property {@code content.server} is set
 * (for example {@code http://127.0.0.1:8080}), requests to hosts ending in {@code .example} go to that server's
 * scheme, host and port, path and query kept; so do those to the weather API's host, the one base URL in the code that
 * names the provider's real host. When {@code signin.server} is set, requests to the sign-in and subscription hosts
 * (those under {@code news-one.example}, the default of app.auth2.Endpoints, and under {@code news.example}, the offer
 * pages) go to that server instead. Without the properties requests pass unchanged.
 */
public final class ContentServerInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        final String host = request.url().host();
        // A bare "news.example" host does not end in ".news.example", so it is routed as content.
        final boolean signIn = host.endsWith("news-one.example") || host.endsWith(".news.example");
        final String server = System.getProperty(signIn ? "signin.server" : "content.server");
        // HttpUrl.parse gives null for a malformed value, so such a property leaves requests
        // unchanged, like an unset or empty one.
        final HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null || !(request.url().host().endsWith(".example") || request.url().host().equals("rwds2.wetter.com"))) {
            return chain.proceed(request);
        }
        final HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
