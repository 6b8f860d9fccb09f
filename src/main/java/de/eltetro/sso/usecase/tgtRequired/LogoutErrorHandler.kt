/*
 * Turns any error from the logout chain into a successful LogoutFailed event that carries the
 * error and the initiatedByClient flag.
 */
package de.eltetro.sso.usecase.tgtRequired

import de.eltetro.sso.data.LogoutFailed

import io.reactivex.Single
import io.reactivex.functions.Function

class LogoutErrorHandler(private val initiatedByClient: Boolean) : Function<Throwable, Single<LogoutFailed>> {
    override fun apply(error: Throwable) = Single.just(LogoutFailed(initiatedByClient, error))
}
