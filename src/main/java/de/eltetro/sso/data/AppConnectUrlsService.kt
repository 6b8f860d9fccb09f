/*
 * Fetches SSO page URLs from AppConnectAPI using the stored tracking id. Login and registration
 * URLs pass through AppConnectUrlBuilder to gain tracking parameters, while offer page URLs are
 * returned exactly as the API gives them.
 */
package de.eltetro.sso.data

import de.eltetro.sso.service.AppConnectAPI

import io.reactivex.Single

class AppConnectUrlsService(
    private val repository: LocalRepository,
    private val appConnectApi: AppConnectAPI,
    private val urlBuilder: AppConnectUrlBuilder
) {
    fun offerPageUrl(variant: String?, clubId: String?): Single<String> =
        appConnectApi.offerPageUrl(
            trackingId,
            repository.grantingTicketId ?: "",
            variant,
            clubId
        ).map { it.url }

    /**
     * Reads a lateinit property, so it throws until the repository's trackingId is set; each call
     * reads it while building the Single, before subscription.
     */
    val trackingId: String
        get() = repository.trackingId

    fun loginUrl(variant: String? = null): Single<String> =
        appConnectApi.loginUrl(trackingId, variant).map { urlBuilder.build(it.url) }

    fun registrationUrl(skipSuccess: Boolean, variant: String? = null): Single<String> =
        appConnectApi.registerUrl(trackingId, skipSuccess, variant)
            .map { response ->
                urlBuilder.build(response.url)
            }
}
