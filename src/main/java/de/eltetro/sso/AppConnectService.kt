/*
 * Sends the logout request built from the tracking id and granting ticket id held in the local
 * repository.
 */
package de.eltetro.sso

import de.eltetro.sso.data.LocalRepository
import de.eltetro.sso.data.model.StateResponse
import de.eltetro.sso.service.AppConnectAPI
import io.reactivex.Single

class AppConnectService(private val localRepository: LocalRepository, private val appConnectApi: AppConnectAPI) {

    /**
     * Throws NullPointerException before any request if no granting ticket id is stored.
     */
    fun logoutUser(): Single<StateResponse> = appConnectApi.logout(localRepository.trackingId, localRepository.grantingTicketId!!)
}
