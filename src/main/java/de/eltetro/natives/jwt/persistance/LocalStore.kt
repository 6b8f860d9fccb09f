/*
 * Keeps the session state in memory: user info, access token, login parameters and user data, all
 * null at first. It also holds a mutable map of RSA public keys indexed by key id.
 */
package de.eltetro.natives.jwt.persistance

import de.eltetro.natives.jwt.logic.UserInfo
import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.natives.jwt.model.UserData

import java.security.interfaces.RSAPublicKey

class LocalStore(rsaPublicKey: RSAPublicKey, secondRsaKey: RSAPublicKey) {
    var userInfo: UserInfo? = null
    var accessToken: String? = null
    var loginParams: LoginParams? = null
    var userData: UserData? = null
    /**
     * Starts with the two constructor keys under fixed ids. Assigning a new map drops both of
     * them.
     */
    var signingKeys: Map<String, RSAPublicKey> = mapOf(
            DEFAULT_KEY_ID to rsaPublicKey,
            SECOND_DEFAULT_KEY_ID to secondRsaKey
    )

    companion object {
        private const val DEFAULT_KEY_ID = "whoami"
        private const val SECOND_DEFAULT_KEY_ID = "whoami-1548410495"
    }
}
