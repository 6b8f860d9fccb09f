/*
 * Requests a JWT using the stored tracking ID and granting ticket, then maps it into UserData. The
 * force flag is passed to the JWT call unchanged.
 */
package de.eltetro.sso.usecase

import de.eltetro.natives.jwt.WeltJwtRx
import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.sso.data.LocalRepository
import de.eltetro.sso.data.UserData
import de.eltetro.sso.data.UserDataMapper

import io.reactivex.Single

class GetUserData(
    private val localRepository: LocalRepository,
    private val weltJwt: WeltJwtRx,
    private val userDataMapper: UserDataMapper
) {

    fun execute(force: Boolean): Single<UserData> {
        return weltJwt.get(
            LoginParams(
                trackingId = localRepository.trackingId,
                tgt = localRepository.grantingTicketId
            ),
            force
        )
            .map {
                // The repository is read again rather than reusing the request values, so the
                // mapped IDs reflect the repository when the JWT arrives.
                userDataMapper.map(
                    jwt = it,
                    trackingId = localRepository.trackingId,
                    tgt = localRepository.grantingTicketId
                )
            }
    }
}
