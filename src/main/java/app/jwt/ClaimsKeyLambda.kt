package app.jwt

import io.jsonwebtoken.JwsHeader
import java.security.Key

/**
 * An unknown or null key id throws MissingJwtException instead of returning null.
 */
internal suspend fun resolveClaimsKey(resolver: JwkKeyResolver, header: JwsHeader<*>): Key =
    resolver.fetchSigningKeys()[header.keyId] ?: throw MissingJwtException(header.keyId)
