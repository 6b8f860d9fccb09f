// Stand-in for the private SSO session SDK's HTTP client (net.session.SessionClient): the session API bound to the
// sign-in configuration, the HTTP client (with the cookie jar) and the JSON codec. Plain, like SessionApi.
package net.session;

import app.auth2.Config;
import okhttp3.OkHttpClient;

public class SessionClient extends SessionApi {
    public final Config config;
    public final OkHttpClient httpClient;
    public final Object json;

    public SessionClient(Config config, OkHttpClient httpClient, Object json) {
        this.config = config;
        this.httpClient = httpClient;
        this.json = json;
    }

    public final Config getConfig() {
        return config;
    }

    public final OkHttpClient getHttpClient() {
        return httpClient;
    }
}
