/*
 * Logs the user out on the server and clears the local ticket and user info whatever the outcome.
 * The result is reported as a Logout or LogoutFailed event instead of an error. When a user-data
 * use case is set, a fresh user-data fetch follows.
 */
package de.eltetro.sso.usecase.tgtRequired

import de.eltetro.sso.AppConnectService
import de.eltetro.sso.data.LocalRepository
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.model.isOk
import de.eltetro.sso.data.model.isRemInvalid
import de.eltetro.sso.data.model.isTicketInvalid
import de.eltetro.sso.error.SSOError
import de.eltetro.sso.usecase.GetUserDataWithErrorHandling

import io.reactivex.Observable
import io.reactivex.Single

class LogoutUser(
    private val localRepository: LocalRepository,
    private val appConnectService: AppConnectService,
    var getUserData: GetUserDataWithErrorHandling? = null,
) {

    fun execute(initiatedByClient: Boolean = true): Observable<SsoEvent> {
        // With no stored ticket, no request is sent. This error skips the LogoutFailed handler
        // below and reaches the subscriber as an error.
        if (localRepository.grantingTicketId == null) return Observable.error(SSOError.UserNotLoggedIn)

        return appConnectService.logoutUser()
                .flatMap { response ->
                    val state = response.state

                    // An ok state yields the OK marker. Invalid ticket, invalid rem and any other
                    // state each become an SSOError.
                    when {
                        state.isOk() -> {
                            Single.just(OK)
                        }

                        state.isTicketInvalid() -> Single.error(SSOError.InvalidTGT)

                        state.isRemInvalid() -> Single.error(SSOError.InvalidRemId)

                        else -> Single.error(SSOError.ServerErrorState(state))
                    }
                }
                .doOnSuccess {
                    // Local data is cleared on both success and error, so a failed server logout
                    // still ends the local session.
                    localRepository.removeGrantingTicketIdAndUserInfo()
                }
                .doOnError {
                    localRepository.removeGrantingTicketIdAndUserInfo()
                }
                .map(LogoutUserMapper(initiatedByClient))
                .onErrorResumeNext(LogoutErrorHandler(initiatedByClient))
                .toObservable()
                .flatMap { event ->
                    // Without a user data use case only the logout event is emitted
                    val userData = getUserData
                    if (userData != null) {
                        // concat emits the logout event first and subscribes to the user-data
                        // stream only after it.
                        Observable.concat(Observable.just(event), userData.execute(true))
                    } else {
                        Observable.just(event)
                    }
                }
    }

    companion object {
        /**
         * OK is a success marker only; LogoutUserMapper discards it.
         */
        val OK = Object()
    }
}
