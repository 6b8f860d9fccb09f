/*
 * Defines the closed set of failures the SSO code reports, each a Throwable so it can travel
 * through Rx error channels. Singleton objects cover fixed conditions, and classes carry a state,
 * message or cause. Because the hierarchy is sealed, when-expressions over SSOError can be
 * exhaustive.
 */
package de.eltetro.sso.error

sealed class SSOError(message: String?, cause: Throwable? = null) : Throwable(message, cause) {


    class WebViewError(message: String) : SSOError("Error inside WebView occurred $message")
    class ServerErrorState(state: String) : SSOError("Server responded with state : $state")

    object MissingTrackingId : SSOError("Missing Tracking ID")
    object UserNotLoggedIn : SSOError("User not logged in. Call login or register first.")
    object UrlFetchFailed : SSOError("Couldn't fetch a URL.")
    object AuthCancelledByUser : SSOError("Authentication canceled by user")
    object FailedExtractingTGT : SSOError("Failed to extract granting ticket id. Try to login again.")

    object InvalidTGT : SSOError("Invalid ticket")
    object InvalidRemId : SSOError("Invalid rem ID")
    /**
     * RetryFailed and NoCachedUserData keep the underlying failure as cause, so the original
     * exception stays reachable.
     */
    class RetryFailed(cause: Throwable? = null) : SSOError("Retry failed", cause)
    class TrackingIdBroken(message: String?, cause: Throwable? = null) : SSOError(message, cause)
    class NoCachedUserData(cause: Throwable? = null) : SSOError("local user data is null", cause)
}
