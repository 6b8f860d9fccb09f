package de.eltetro.natives.jwt.service.whoami

import de.eltetro.natives.jwt.logic.UserInfo
import de.eltetro.natives.jwt.model.LoginRequest
import de.eltetro.natives.jwt.model.Token
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The whoami service: the token endpoint (login with a ticket, a tracking id or a refresh token)
 * and the user info endpoint; both URLs come from the endpoint configuration.
 */
interface WhoamiAPI {
    @POST
    fun login(@Url url: String, @Body request: LoginRequest): Deferred<Token>

    @GET
    fun getUserInfo(@Url url: String, @Header("Authorization") authorization: String): Deferred<UserInfo>
}
