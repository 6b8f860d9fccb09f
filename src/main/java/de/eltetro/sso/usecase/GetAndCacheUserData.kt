/*
 * Fetches user data, stores a successful result in the local repository, and emits it as a single
 * UserDataRetrievedEvent.
 */
package de.eltetro.sso.usecase

import de.eltetro.sso.data.LocalRepository
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.UserData
import de.eltetro.sso.data.UserDataRetrievedEvent

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class GetAndCacheUserData(
    val localRepository: LocalRepository,
    val getUserData: GetUserData
) {

    fun execute(force: Boolean): Observable<SsoEvent> {
        return getUserData.execute(force)
            .doOnSuccess {
                localRepository.userData = it
            }
            .map(UserDataRetrievedMapper)
            .toObservable()
    }


    object UserDataRetrievedMapper : Function<UserData, SsoEvent> {
        override fun apply(t: UserData): SsoEvent = UserDataRetrievedEvent(t)
    }

}
