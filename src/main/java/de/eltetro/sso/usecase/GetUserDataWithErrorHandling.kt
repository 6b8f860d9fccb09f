/*
 * Wraps the caching user-data fetch with recovery. On a 4xx response it logs the user out if a
 * granting ticket is stored. Otherwise it falls back to cached data. Any other error triggers one
 * repeated fetch. If recovery fails, the stream emits JwtFetchFailed followed by cached data, or
 * errors with NoCachedUserData when nothing is cached.
 */
package de.eltetro.sso.usecase

import de.eltetro.sso.data.JwtFetchFailed
import de.eltetro.sso.data.LocalRepository
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.UserDataRetrievedEvent
import de.eltetro.sso.error.SSOError
import de.eltetro.sso.usecase.tgtRequired.LogoutUser

import io.reactivex.Observable
import io.reactivex.functions.Function

import retrofit2.HttpException

class GetUserDataWithErrorHandling internal constructor(
    val localRepository: LocalRepository,
    private val getAndCacheUserData: GetAndCacheUserData,
    val logoutUser: LogoutUser
) {
    /**
     * Gives LogoutUser a reference back to this instance as soon as it is constructed.
     */
    init {
        logoutUser.getUserData = this
    }

    fun execute(force: Boolean): Observable<SsoEvent> {
        return getAndCacheUserData.execute(force)
            .onErrorResumeNext(Function<Throwable, Observable<SsoEvent>> { jwtError ->
                if (jwtError is HttpException && jwtError.code() in 400..499) {
                    // Example: a 401 with a stored ticket logs out; a 403 with only a tracking ID
                    // emits JwtFetchFailed with TrackingIdBroken, then cached data.
                    if (localRepository.grantingTicketId != null) {
                        logoutUser.execute(false)
                    } else {
                        fallbackToCachedUserData(
                            JwtFetchFailed(
                                SSOError.TrackingIdBroken(
                                    "4xx only with tracking id",
                                    jwtError
                                )
                            ), null
                        )
                    }
                } else {
                    // errors of the retry are passed on to the final handler below
                    getAndCacheUserData.execute(force)
                        .onErrorResumeNext(Function<Throwable, Observable<SsoEvent>> { retryError ->
                            Observable.error(retryError)
                        })
                }
            })
            .onErrorResumeNext(Function<Throwable, Observable<SsoEvent>> {
                // Catches failures of the retry, of logout, or of the 4xx fallback when nothing is
                // cached; the last case emits JwtFetchFailed twice before erroring.
                val retryFailed = SSOError.RetryFailed(it)
                fallbackToCachedUserData(JwtFetchFailed(retryFailed), retryFailed)
            })
    }

    private fun fallbackToCachedUserData(failed: JwtFetchFailed, e: Throwable?): Observable<SsoEvent> {
        // The failure event is always emitted first; concat then emits cached data or the error.
        val fallbackOrError: Observable<SsoEvent> = localRepository.userData?.let { userData ->
            Observable.just(UserDataRetrievedEvent(userData))
        } ?: Observable.error(SSOError.NoCachedUserData(e))
        return Observable.concat(
            Observable.just(failed),
            fallbackOrError
        )
    }
}
