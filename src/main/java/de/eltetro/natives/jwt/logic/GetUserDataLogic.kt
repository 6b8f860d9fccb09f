/*
 * Produces decoded user data for the given login params: it rejects invalid params, clears the
 * local store when the params differ from the stored ones, fetches a token with user info, decodes
 * it, and persists everything. Data is saved only after decoding succeeds, so a token that fails
 * to decode is never stored. An expired-token error is rethrown with a note saying whether the
 * token equals the stored access token.
 */
package de.eltetro.natives.jwt.logic

import de.eltetro.natives.jwt.exception.WeltJwtException
import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.natives.jwt.model.UserData
import de.eltetro.natives.jwt.persistance.Storage
import de.eltetro.natives.jwt.service.jwtdecoder.JWTDecoderService
import de.eltetro.natives.jwt.util.Logger

import io.jsonwebtoken.ExpiredJwtException

import java.util.concurrent.TimeUnit

internal class GetUserDataLogic(
    private val getJwtLogic: GetJwtLogic,
    private val localStore: Storage,
    private val jwtDecoderService: JWTDecoderService,
    private val logger: Logger
) {

    suspend fun get(
        loginParams: LoginParams,
        force: Boolean
    ): UserData {
        logger.log("WeltJwt :: GetUseDataLogic :: get, force $force")

        if (!loginParams.isValid()) {
            throw WeltJwtException.InvalidLoginParams
        }
        // we invalidate our current localStore
        // when the stored login params differ from the given ones
        if (localStore.loginParams?.let { it != loginParams } == true) {
            logger.log("WeltJwt :: GetUseDataLogic :: loginParams changed, clearing local store")
            localStore.clearData()
        }
        // we fetch a TokenWithUserInfo
        val freshToken = getJwtLogic.get(loginParams, force)
        // A null result from the fetch becomes FetchException, so callers never receive partial
        // data.
        if (freshToken == null) {
            throw WeltJwtException.FetchException
        }
        logger.log("WeltJwt :: GetUseDataLogic :: got freshToken")
        // we decode our access Token using userInfo
        val userData = try {
            // The `!!` throws a NullPointerException when the token has no access token. The
            // second argument is 3600, one hour in seconds.
            jwtDecoderService.decode(freshToken.token.accessToken!!,
                TimeUnit.HOURS.toSeconds(1),
                freshToken.userInfo)
        } catch (e: ExpiredJwtException) {
            // This check runs before saveData, so the store still holds the previous token.
            val isLocalToken = freshToken.token.accessToken == localStore.accessToken
            throw ExpiredJwtException(
                e.header,
                e.claims,
                "${e.message}. Token is local $isLocalToken.",
                e.cause
            )
        }
        logger.log("WeltJwt :: GetUseDataLogic :: decoded userData")
        // we store everything permanently
        localStore.loginParams = loginParams
        localStore.saveData(freshToken.token, freshToken.userInfo, userData)
        logger.log("WeltJwt :: GetUseDataLogic :: saved data to local store")
        // we return decoded user data
        return userData
    }
}
