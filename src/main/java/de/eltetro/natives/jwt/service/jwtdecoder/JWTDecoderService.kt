/*
 * Turns a signed JWT string into UserData. The injected parser validates the token. On a signature
 * or missing-key failure, the service stores the key provider's signing keys in the local store
 * and parses once more. The parsed claims are logged, then passed to the mapper with the raw token
 * and optional user info.
 */
package de.eltetro.natives.jwt.service.jwtdecoder

import de.eltetro.natives.jwt.logic.UserInfo
import de.eltetro.natives.jwt.model.UserData
import de.eltetro.natives.jwt.model.UserDataMapper
import de.eltetro.natives.jwt.persistance.LocalStore
import de.eltetro.natives.jwt.service.jwtdecoder.key.MissingKeyException
import de.eltetro.natives.jwt.util.Logger

import io.jsonwebtoken.Claims
import io.jsonwebtoken.JwtException
import io.jsonwebtoken.JwtParser
import io.jsonwebtoken.SignatureException

import java.util.concurrent.TimeUnit

internal class JWTDecoderService(
        private val parser: JwtParser,
        private val userDataMapper: UserDataMapper,
        private val localStore: LocalStore,
        private val keyProvider: KeyProvider,
        private val logger: Logger) {

    /**
     * Builds one "key = value; " entry per claim, in the map's key order; a body with no claims
     * yields an empty string.
     */
    private fun jwtBodyAsText(body: Claims): String {
        var result = ""
        body.keys.forEach {
            result += "$it = ${body[it]}; "
        }
        return result
    }

    suspend fun decode(
            tokenId: String,
            maxExpirationSeconds: Long = TimeUnit.HOURS.toSeconds(4),
            userInfo: UserInfo? = null): UserData {
        // The expiration limit is passed as allowed clock skew, so a token expired by up to that
        // many seconds (14400 by default) still parses. This changes the shared parser for every
        // later call.
        parser.setAllowedClockSkewSeconds(maxExpirationSeconds)
        // On a signature or key failure, fetch the latest signing keys and parse once more
        val parsedJwt = try {
            parser.parseClaimsJws(tokenId)
        } catch (e: SignatureException) {
            logger.log("Failed parsing with default key, $e")
            localStore.signingKeys = keyProvider.get()
            // A failure on this second parse is not caught here and propagates to the caller.
            parser.parseClaimsJws(tokenId)
        } catch (e: MissingKeyException) {
            logger.log("Failed parsing with default key, $e")
            localStore.signingKeys = keyProvider.get()
            parser.parseClaimsJws(tokenId)
        } catch (e: JwtException) {
            logger.error("Exception caught while parsing JWT with default key: ", e)
            throw e
        }
        val jwtBody = parsedJwt.body
        logger.log("Parsed token to ${jwtBodyAsText(jwtBody)}")
        return userDataMapper.from(jwtBody, tokenId, userInfo)
    }
}
