package de.eltetro.natives.jwt.model

import de.eltetro.natives.jwt.logic.UserInfo
import io.jsonwebtoken.Claims

/**
 * Reads UserData from the claims of a verified JWT. Entitlements come as one colon-separated
 * "e" claim, blank parts dropped; a token without exp expires at 0.
 */
class UserDataMapper {

    fun from(claims: Claims, token: String, userInfo: UserInfo?): UserData = UserData(
        subjectId = claims.subject.orEmpty(),
        subjectOrigin = claims.get("subOrigin", String::class.java),
        entitlements = claims.get("e", String::class.java)?.split(":")?.filter { it.isNotBlank() } ?: emptyList(),
        expireDate = claims.expiration?.time ?: 0L,
        firstname = userInfo?.firstName,
        lastname = userInfo?.lastName,
        token = token
    )
}
