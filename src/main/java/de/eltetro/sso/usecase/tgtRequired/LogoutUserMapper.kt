/*
 * Ignores its input and always returns Logout with the stored initiatedByClient flag; LogoutUser
 * applies it to the success marker.
 */
package de.eltetro.sso.usecase.tgtRequired

import de.eltetro.sso.data.Logout
import de.eltetro.sso.data.SsoEvent

import io.reactivex.functions.Function

class LogoutUserMapper(private val initiatedByClient: Boolean) : Function<Any, SsoEvent> {
    override fun apply(it: Any): SsoEvent = Logout(initiatedByClient)
}
