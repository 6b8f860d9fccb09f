package de.eltetro.natives.jwt

import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.natives.jwt.model.UserData
import kotlinx.coroutines.Deferred
import java.util.concurrent.TimeUnit

/**
 * The JWT library: fetches the endpoints once (init), gets a fresh session JWT for the login
 * parameters (get) and decodes a given JWT (unpack).
 */
interface WeltJwt {
    suspend fun init(force: Boolean)

    fun get(config: LoginParams, force: Boolean): Deferred<UserData>

    /**
     * Defaults to 4 × 3600 = 14400 seconds.
     */
    fun unpack(token: String, maxExpirationSeconds: Long = TimeUnit.HOURS.toSeconds(4)): Deferred<UserData>
}
