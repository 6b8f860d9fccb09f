package de.eltetro.natives.jwt

import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.natives.jwt.model.UserData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The JWT library for Rx callers: the same calls as WeltJwt as Single and Completable.
 */
interface WeltJwtRx {
    fun get(config: LoginParams, refresh: Boolean): Single<UserData>

    fun init(enabled: Boolean): Completable

    fun unpack(token: String): Single<UserData>
}
