/*
 * Looks up the header's key id among freshly fetched signing keys, throwing when absent.
 */
package app.jwt

import io.jsonwebtoken.JwsHeader
import java.security.Key

internal suspend fun resolvePlaintextKey(resolver: JwkKeyResolver, header: JwsHeader<*>): Key =
    resolver.fetchSigningKeys()[header.keyId] ?: throw MissingJwtException(header.keyId)
