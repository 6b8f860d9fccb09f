/*
 * Passes the variant and club ID straight to the URL service and returns its offer page URL.
 */
package de.eltetro.sso.usecase

import de.eltetro.sso.data.AppConnectUrlsService

import io.reactivex.Single

internal class GetOfferPageUrl(private val appConnectUrlsService: AppConnectUrlsService) {

    fun execute(variant: String?, clubId: String?): Single<String> {
        return appConnectUrlsService.offerPageUrl(variant,clubId)
    }
}
