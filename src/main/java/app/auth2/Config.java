/*
 * Builds the auth URLs once from a production Endpoints set and keeps them in final fields. The
 * constructor first derives an auth base host from the endpoint base URL. Login, register and
 * logout pages hang off that host through buildUrl. The key-set, Google session and refresh API
 * URLs hang off the lazily computed whoami host, and the user-info URL hangs off the ego host.
 * allowedUrls gathers the web, whoami and auth base URLs into a set. Equality and hashing cover
 * only the inputs and settings, not the derived URLs.
 */
package app.auth2;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import okhttp3.HttpUrl;

import hosts.HostUtils;

public final class Config {
    public final Endpoints service;
    public final String packageName;
    public final boolean expireTokenEarly;
    /**
     * The constructor fixes this at 60. It takes part in equals, hashCode and toString.
     */
    public final long clockSkewSeconds;
    public final HttpUrl authBaseUrl;
    public final HttpUrl loginUrl;
    public final HttpUrl registerUrl;

    public final HttpUrl jwksUrl;
    public final HttpUrl logoutUrl;
    public final HttpUrl googleSessionUrl;
    public final HttpUrl refreshUrl;
    public final HttpUrl userInfoUrl;

    /**
     * Built with ArraysKt.toSet, so a URL that appears twice among the three inputs is kept only
     * once.
     */
    public final Set<HttpUrl> allowedUrls;

    public Config(ProdEndpoints service, String packageName) {
        // The auth host is the endpoint base URL with the "login.prod.ps." prefix applied by
        // HostUtils.withPrefix. The login, register and logout URLs and allowedUrls all build on
        // it.
        HttpUrl authBaseUrl = HostUtils.withPrefix(service.baseUrl, "login.prod.ps.");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(authBaseUrl, "authBaseUrl");
        this.service = service;
        this.packageName = packageName;
        this.expireTokenEarly = false;
        this.clockSkewSeconds = 60L;
        this.authBaseUrl = authBaseUrl;
        // Order matters: buildUrl reads this.service and the authBaseUrl field, both assigned just
        // above, so these calls must stay after those assignments.
        this.loginUrl = this.buildUrl(this.authBaseUrl, "login");
        this.registerUrl = this.buildUrl(this.authBaseUrl, "register");
        // whoamiUrl.getValue() forces the lazy host on first use, and later reads reuse the cached
        // HttpUrl. Each segment is appended in turn, giving the whoami URL +
        // /.well-known/jwks.json.
        this.jwksUrl = ((HttpUrl) service.whoamiUrl.getValue()).newBuilder().addPathSegment(".well-known").addPathSegment("jwks.json").build();
        this.logoutUrl = this.buildUrl(this.authBaseUrl,"logout");
        this.googleSessionUrl = ((HttpUrl) service.whoamiUrl.getValue()).newBuilder().addPathSegment("api").addPathSegment("google").addPathSegment("session").build();
        this.refreshUrl = ((HttpUrl) service.whoamiUrl.getValue()).newBuilder().addPathSegment("api").addPathSegment("refresh").build();
        // The only URL built on the ego host: the ego URL + /api/userinfo.
        this.userInfoUrl = ((HttpUrl) service.egoUrl.getValue()).newBuilder().addPathSegment("api").addPathSegment("userinfo").build();
        this.allowedUrls = ArraysKt.toSet(new HttpUrl[]{
                (HttpUrl) service.webUrl.getValue(),
                (HttpUrl) service.whoamiUrl.getValue(),
                authBaseUrl
        });
    }

    /**
     * Appends one path segment to url, then adds two query parameters. The first is returnTo,
     * holding the web URL with closeWebView=true as a string; the second is channel=app. For
     * example, name "login" yields <url>/login?returnTo=...&channel=app, with the returnTo value
     * percent-encoded by HttpUrl.Builder.
     */
    public final HttpUrl buildUrl(HttpUrl url, String name) {
        return url.newBuilder()
                .addPathSegment(name)
                .addQueryParameter("returnTo", ((HttpUrl) service.webUrl.getValue()).newBuilder().addQueryParameter("closeWebView", "true").build().toString())
                .addQueryParameter("channel", "app")
                .build();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Config)) {
            return false;
        } else {
            // The derived URL fields are left out of the comparison because they follow only from
            // service and authBaseUrl, which are compared below.
            Config that = (Config)other;
            if (!Intrinsics.areEqual(this.service, that.service)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
                return false;
            } else if (this.expireTokenEarly != that.expireTokenEarly) {
                return false;
            } else if (this.clockSkewSeconds != that.clockSkewSeconds) {
                return false;
            } else if (!Intrinsics.areEqual(this.authBaseUrl, that.authBaseUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.service.hashCode();
        result = (result * 31 + this.packageName.hashCode()) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = (result + (this.expireTokenEarly ? 1231 : 1237)) * 31;
        long skew = this.clockSkewSeconds;
        // Folds the 64-bit skew into 32 bits the way Long.hashCode does. For 60 the high half is
        // zero, so this step adds 60.
        result = (result + (int) (skew ^ (skew >>> 32))) * 31;
        return result + this.authBaseUrl.hashCode();
    }

    public String toString() {
        return "Config(service=" + this.service + ", packageName=" + this.packageName + ", expireTokenEarly=" + this.expireTokenEarly + ", clockSkewSeconds=" + this.clockSkewSeconds + ", authBaseUrl=" + this.authBaseUrl + ")";
    }
}
