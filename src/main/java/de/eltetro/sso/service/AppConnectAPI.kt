package de.eltetro.sso.service

import de.eltetro.sso.data.model.StateResponse
import de.eltetro.sso.data.model.UrlResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The AppConnect account service (relative to the shop's remClient base URL): the URLs of the
 * offer, login and registration pages for a tracking id, and logout of a granting ticket.
 */
interface AppConnectAPI {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null variant or clubId is
     * simply not sent.
     */
    @GET("offerPageUrl")
    fun offerPageUrl(
        @Query("trackingId") trackingId: String,
        @Query("grantingTicketId") grantingTicketId: String,
        @Query("variant") variant: String?,
        @Query("clubId") clubId: String?
    ): Single<UrlResponse>

    /**
     * Relative paths without a leading slash resolve under the base URL's path.
     */
    @GET("loginUrl")
    fun loginUrl(@Query("trackingId") trackingId: String, @Query("variant") variant: String?): Single<UrlResponse>

    /**
     * skipSuccess is sent as "true" or "false".
     */
    @GET("registerUrl")
    fun registerUrl(
        @Query("trackingId") trackingId: String,
        @Query("skipSuccessSite") skipSuccess: Boolean,
        @Query("variant") variant: String?
    ): Single<UrlResponse>

    @GET("logout")
    fun logout(@Query("trackingId") trackingId: String, @Query("grantingTicketId") grantingTicketId: String): Single<StateResponse>
}
