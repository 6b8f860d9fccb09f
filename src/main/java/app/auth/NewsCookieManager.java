package app.auth;

/**
 * The web view cookie store that the subscription screen hands to its presenter, which sets the
 * subscription pages' cookies through it.
 */
public final class NewsCookieManager {
    /**
     * Typed as Object, so callers must cast it; null until assigned.
     */
    public Object cookieManager;
}
