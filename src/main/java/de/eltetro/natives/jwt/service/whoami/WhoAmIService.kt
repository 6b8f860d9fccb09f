/*
 * Wraps the whoami API calls for login, user info and token refresh, passing the configured
 * endpoints and logging each step. Login and refresh both go to the login endpoint with different
 * request variants. Each call returns the API's Deferred without awaiting it, so callers await the
 * result and handle its failures.
 */
package de.eltetro.natives.jwt.service.whoami

import de.eltetro.natives.jwt.logic.UserInfo
import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.natives.jwt.model.LoginRequest
import de.eltetro.natives.jwt.model.Token
import de.eltetro.natives.jwt.model.WithExpiredToken
import de.eltetro.natives.jwt.model.WithTGT
import de.eltetro.natives.jwt.model.WithTrackingId
import de.eltetro.natives.jwt.util.DateProvider
import de.eltetro.natives.jwt.util.Logger

import kotlinx.coroutines.Deferred

internal class WhoAmIService(
    private val loginEndpoint: String,
    private val userInfoEndpoint: String,
    private val api: WhoamiAPI,
    private val dateProvider: DateProvider,
    private val logger: Logger
) {


    fun getToken(config: LoginParams): Deferred<Token> {
        logger.log("WeltJwt :: WhoAmIService :: getToken")

        // A TGT takes priority. The tracking id is used only when no TGT is set, and then it must
        // be non-null or `!!` throws NullPointerException.
        return if (config.tgt != null) {
            logger.log("WeltJwt :: WhoAmIService :: getting token with TGT")
            api.login(
                loginEndpoint,
                LoginRequest.WithTGT(config.tgt)
            )
        } else {
            logger.log("WeltJwt :: WhoAmIService :: getting token with TrackingId ${config.trackingId}")
            // The tracking-id request also carries the current timestamp from the date provider.
            api.login(
                loginEndpoint,
                LoginRequest.WithTrackingId(
                    config.trackingId!!,
                    dateProvider.timestamp()
                )
            )
        }
    }

    fun getUserInfo(accessToken: String): Deferred<UserInfo> {
        logger.log("WeltJwt :: WhoAmIService ::  getUserInfo for access token")

        // The access token is sent as a Bearer authorization value.
        return api.getUserInfo(userInfoEndpoint, "Bearer $accessToken")
    }

    /**
     * Refresh reuses the login endpoint and sends the refresh token as an expired-token request.
     */
    fun refresh(refreshToken: String): Deferred<Token> {
        logger.log("WeltJwt :: WhoAmIService :: refreshing")
        return api.login(
            loginEndpoint,
            LoginRequest.WithExpiredToken(
                refreshToken
            )
        )
    }
}
