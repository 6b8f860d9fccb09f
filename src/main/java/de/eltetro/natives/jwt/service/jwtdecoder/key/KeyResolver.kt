/*
 * Gives jjwt's parser the verification key for a signed token by looking up the header's key id in
 * the local store's signing keys. Plaintext and claims bodies resolve the same way.
 */
package de.eltetro.natives.jwt.service.jwtdecoder.key

import de.eltetro.natives.jwt.persistance.LocalStore

import io.jsonwebtoken.Claims
import io.jsonwebtoken.JwsHeader
import io.jsonwebtoken.SigningKeyResolver

import java.security.Key

internal class KeyResolver(
    private val localStore: LocalStore
) : SigningKeyResolver {

    /**
     * The body is ignored; only the header's key id picks the key, and an unknown id throws
     * MissingKeyException.
     */
    override fun resolveSigningKey(header: JwsHeader<out JwsHeader<*>>, plaintext: String): Key {
        return getMatchingKey(header.keyId)
    }

    override fun resolveSigningKey(header: JwsHeader<out JwsHeader<*>>, claims: Claims): Key {
        return getMatchingKey(header.keyId)
    }

    // Looks up the stored signing key for the token's key id
    private fun getMatchingKey(keyId: String): Key {
        return localStore.signingKeys[keyId] ?: throw MissingKeyException
    }
}
