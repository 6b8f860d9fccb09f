package de.eltetro.natives.jwt.model

/**
 * The tokens the whoami login answers with: the access token (a JWT) and the refresh token.
 */
data class Token(
    val accessToken: String? = null,
    val refreshToken: String? = null
)
