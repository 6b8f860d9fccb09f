// Stand-in for the private SSO session SDK's HTTP client (net.session.SessionClient): the session API bound to the
// sign-in configuration, the HTTP client (with the cookie jar) and the JSON codec; it calls the sign-in backend.
package net.session;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.auth2.Config;
import app.auth2.ErrorResult;
import app.auth2.OkResult;
import app.auth2.SessionResult;
import kotlin.Unit;
import net.client.HttpErrorResponse;
import net.client.NetworkErrorResponse;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The session calls against the backend of the configuration: the session cookies (asid, asrf) of the sign-in hosts
 * go with each call, read from the client's cookie jar by the configured hosts, and the cookies a call answers with
 * are kept in the jar under the URL that was asked. Receipts go to the Google session URL, the account comes from the
 * user info URL, refresh and delete go to the whoami host.
 */
public class SessionClient extends SessionApi {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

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

    /**
     * Reads a successful answer from its body and the cookies it set. Throwing turns into an error
     * result that carries the status code.
     */
    private interface Reader<T> {
        T read(String body, List<Cookie> cookies) throws Exception;
    }

    @Override
    public SessionResult<SessionResponse, ApiError> sendReceipts(List<Receipt> receipts) {
        JSONArray list = new JSONArray();
        for (Receipt receipt : receipts) {
            // productId must not be null, because Map.of throws on null values. A null
            // purchaseToken is sent as the text "null".
            list.put(new JSONObject(Map.of("productId", receipt.productId, "purchaseToken", String.valueOf(receipt.purchaseToken))));
        }
        String body;
        try {
            body = new JSONObject().put("packageName", config.packageName).put("receipts", list).toString();
        } catch (org.json.JSONException e) {
            // put throws only for a null name or a non-finite number, neither of which is given
            // here, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return call(new Request.Builder().post(RequestBody.create(body, JSON)), config.googleSessionUrl, SessionClient::session);
    }

    @Override
    public SessionResult<Unit, ApiError> deleteSession() {
        // The answer's body is ignored, so any 2xx status counts as deleted.
        return call(new Request.Builder().delete(), sessionUrl(), (body, cookies) -> Unit.INSTANCE);
    }

    @Override
    public SessionResult<UserInfo, ApiError> fetchAccount() {
        return call(new Request.Builder().get(), config.userInfoUrl, (body, cookies) -> {
            JSONObject info = new JSONObject(body);
            // Missing fields become empty strings, not null.
            return new UserInfo(info.optString("firstName"), info.optString("lastName"), info.optString("planName"));
        });
    }

    @Override
    public SessionResult<SessionResponse, ApiError> refreshSession() {
        // POST needs a body, so an empty one is sent; the cookies carry the session.
        return call(new Request.Builder().post(RequestBody.create("", JSON)), config.refreshUrl, SessionClient::session);
    }

    @Override
    public SessionResult<SessionResponse, ApiError> fetchSession() {
        return call(new Request.Builder().get(), sessionUrl(), SessionClient::session);
    }

    private HttpUrl sessionUrl() {
        // Replaces the second path segment, so /api/refresh becomes /api/session. The refresh URL
        // needs at least two segments.
        return config.refreshUrl.newBuilder().setPathSegment(1, "session").build();
    }

    /** A session answer: the new asid cookie and the recorded product ids; no asid cookie is a failure. */
    private static SessionResponse session(String body, List<Cookie> cookies) throws Exception {
        Cookie asid = null;
        for (Cookie cookie : cookies) {
            // If the answer sets asid twice, the last one wins.
            if ("asid".equals(cookie.name())) asid = cookie;
        }
        if (asid == null) throw new IOException("no session cookie in the answer");
        JSONObject answer = new JSONObject(body);
        List<String> productIds = new ArrayList<>();
        JSONArray ids = answer.optJSONArray("productIds");
        // A missing productIds array gives an empty list.
        for (int i = 0; ids != null && i < ids.length(); i++) productIds.add(ids.getString(i));
        // url stays null when the answer lacks it.
        return new SessionResponse(asid, productIds, answer.optString("url", null));
    }

    private <T> SessionResult<T, ApiError> call(Request.Builder builder, HttpUrl url, Reader<T> reader) {
        CookieJar jar = httpClient.cookieJar();
        // The cookies of all sign-in hosts, the first of each name, as the backend's domain cookies would be sent.
        Map<String, String> cookies = new LinkedHashMap<>();
        // Hosts are read in configured order, so reordering allowedUrls changes which value of a
        // shared name is sent.
        for (HttpUrl host : config.allowedUrls) {
            for (Cookie cookie : jar.loadForRequest(host)) cookies.putIfAbsent(cookie.name(), cookie.value());
        }
        StringBuilder header = new StringBuilder();
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            // Pairs are joined as "asid=1; asrf=2".
            if (header.length() > 0) header.append("; ");
            header.append(cookie.getKey()).append('=').append(cookie.getValue());
        }
        // No Cookie header is sent when the jar holds nothing for these hosts.
        if (header.length() > 0) builder.header("Cookie", header.toString());
        try (Response response = httpClient.newCall(builder.url(url).build()).execute()) {
            // Cookies are saved before the status is checked, so even a failed answer updates the
            // jar. They are parsed against the URL that was asked.
            List<Cookie> answered = Cookie.parseAll(url, response.headers());
            if (!answered.isEmpty()) jar.saveFromResponse(url, answered);
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) return new ErrorResult<>(new HttpErrorResponse(response.code(), body));
            try {
                return new OkResult<>(reader.read(body, answered));
            } catch (Exception e) {
                // A reader failure, a missing asid included, keeps the 2xx status code and carries
                // the exception text as the body.
                return new ErrorResult<>(new HttpErrorResponse(response.code(), String.valueOf(e)));
            }
        } catch (IOException e) {
            // Only transport failures land here; the reader's own IOException is caught above.
            return new ErrorResult<>(new NetworkErrorResponse(e));
        }
    }
}
