/*
 * A zero-argument function that computes one host URL from an Endpoints base URL, chosen by
 * urlKind. Endpoints wraps instances in Kotlin lazy values, so each one runs at most once per
 * lazy.
 */
package app.auth2;

import hosts.HostUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndpointUrlProvider extends Lambda implements Function0 {
    public final int urlKind;
    public final Endpoints endpoints;

    public EndpointUrlProvider(Endpoints endpoints, int urlKind) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.urlKind = urlKind;
        this.endpoints = endpoints;
    }

    // 0: ego host, 1: web host, otherwise: whoami host
    @Override
    public final Object invoke() {
        int kind = this.urlKind;
        // endpoints.baseUrl is read at call time, not at construction, so it must be set before
        // the first invoke.
        Endpoints endpoints = this.endpoints;
        switch (kind) {
            case 0:
                return HostUtils.withPrefix(endpoints.baseUrl, "ego.prod.ps.");
            case 1:
                return HostUtils.withPrefix(endpoints.baseUrl, "www.");
            // Endpoints passes 2 for the whoami host, and that value lands in this branch.
            default:
                return HostUtils.withPrefix(endpoints.baseUrl, "whoami-api.prod.ps.");
        }
    }
}
