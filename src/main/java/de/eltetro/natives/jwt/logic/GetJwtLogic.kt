/*
 * Decides whether to reuse the stored JWT access and refresh tokens or get new ones from the
 * WhoAmI service, and pairs the token with user info. get checks the stored expiry and the force
 * flag. When a refresh is needed, getOrRefreshToken tries the stored refresh token first. It falls
 * back to a fresh login with LoginParams when no refresh token is stored or the refresh answers
 * 4xx. User info comes from storage when present, otherwise from the service, where fetch failures
 * become null.
 */
package de.eltetro.natives.jwt.logic

import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.natives.jwt.model.Token
import de.eltetro.natives.jwt.persistance.Storage
import de.eltetro.natives.jwt.service.whoami.WhoAmIService
import de.eltetro.natives.jwt.util.Logger

import java.util.Date

import retrofit2.HttpException

internal class GetJwtLogic(
    private val whoAmIService: WhoAmIService,
    private val storage: Storage,
    private val expirationLogic: ExpirationLogic,
    private val logger: Logger
) {

    suspend operator fun get(
        loginParams: LoginParams,
        force: Boolean
    ): TokenWithUserInfo? {
        logger.log("WeltJWT :: GetJwtLogic :: force = $force")
        // expireDate is used as epoch milliseconds. With no user data, hasExpired receives null.
        val date = storage.userData?.expireDate?.let { Date(it) }
        val isExpired = expirationLogic.hasExpired(date)

        logger.log("WeltJWT :: GetJwtLogic :: isExpired = $isExpired")

        // A missing access token always refreshes, whatever force or expiry say. For example, a
        // present token with force false and not expired reuses the stored values.
        val shouldRefresh: Boolean = when (storage.accessToken) {
            null -> true
            else -> force || isExpired
        }
        logger.log("WeltJWT :: GetJwtLogic :: shouldRefresh = $shouldRefresh")

        if (!shouldRefresh) {
            // This path makes no service call, and the returned user info is null if none is
            // stored.
            val currentToken = Token(storage.accessToken, storage.refreshToken)
            return TokenWithUserInfo(currentToken, storage.userInfo)
        }

        return getOrRefreshToken(loginParams)
    }

    suspend fun getOrRefreshToken(loginParams: LoginParams): TokenWithUserInfo? {
        try {
            val refreshToken = storage.refreshToken
            return if (refreshToken.isNullOrEmpty()) {
                // no refresh token stored, request a new token
                getNewTokenAndUserInfo(loginParams)
            } else {
                refreshWithRefreshToken(storage.refreshToken!!, loginParams)
            }
        } catch (e: Throwable) {
            // Any Throwable, including cancellation, is logged and rethrown unchanged.
            logger.error("WeltJWT :: GetJwtLogic :: failed to get or refresh TokenWithUserInfo", e)
            throw e
        }
    }

    suspend fun getUserInfo(token: Token): UserInfo? {
        // Stored user info is returned without checking it against the given token.
        if (storage.userInfo != null) {
            return storage.userInfo
        }
        return fetchUserInfoSwallowException(token)
    }

    suspend fun fetchUserInfoSwallowException(
        token: Token
    ): UserInfo? {
        return try {
            // A token without an access token yields null and no service call.
            token.accessToken?.let {
                whoAmIService.getUserInfo(it).await()
            }
        } catch (e: Exception) {
            logger.error("WeltJWT :: GetJwtLogic :: Exception when fetching UserInfo ", e)
            null
        }
    }

    suspend fun refreshWithRefreshToken(refreshToken: String, loginParams: LoginParams): TokenWithUserInfo? {
        return try {
            logger.log("WeltJWT :: GetJwtLogic :: refresh token present")
            val newToken = whoAmIService.refresh(refreshToken).await()
            val userInfo = getUserInfo(newToken)
            TokenWithUserInfo(newToken, userInfo)
        } catch (e: Exception) {
            logger.error("WeltJWT :: GetJwtLogic :: failed to refresh token", e)
            // Only an HttpException with a 4xx code falls back to a full login. For example, 401
            // clears storage and logs in again, while 503 or a network error is rethrown.
            if (isHttp4xxError(e)) {
                logger.error("WeltJWT :: GetJwtLogic :: HTTP error, will fetch with tracking ID or TGT ", e)
                // the refresh token has errored, so we clear the token related data
                storage.clearTokenRelatedData()
                getNewTokenAndUserInfo(loginParams)
            } else {
                throw e
            }
        }
    }

    private fun isHttp4xxError(exception: Throwable): Boolean {
        if (exception is HttpException) {
            val code = exception.code()
            // The accepted codes are 400 to 499 inclusive.
            return code >= 400 && code < 500
        }
        return false
    }

    suspend fun getNewTokenAndUserInfo(loginParams: LoginParams): TokenWithUserInfo? {
        // Unlike the refresh path, a failing getToken propagates to the caller; only the user info
        // fetch is swallowed.
        val token = whoAmIService.getToken(loginParams).await()
        val userInfo = fetchUserInfoSwallowException(token)
        return TokenWithUserInfo(token, userInfo)
    }
}
