package app.jwt

import io.jsonwebtoken.JwtParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses a session JWT (the asid cookie value) into its token data off the main thread; an
 * expired token gives null.
 */
@Suppress("UNCHECKED_CAST")
suspend fun parseSessionToken(jwtParser: JwtParser, jwt: String): TokenData? =
    withContext(Dispatchers.Default, TokenDataParser(jwtParser, jwt, null) as suspend CoroutineScope.() -> TokenData?)
