/*
 * Builds a map from kid to decoded public key and fetches the keys again on every get call.
 */
package de.eltetro.natives.jwt.service.jwtdecoder

import de.eltetro.natives.jwt.service.jwtdecoder.key.KeyDecoder

import java.security.interfaces.RSAPublicKey

internal class KeyProvider(
        private val keyFetcher: KeyFetcher,
        private val keyDecoder: KeyDecoder
) {

    suspend fun get(): Map<String, RSAPublicKey> =
            hashMapOf<String, RSAPublicKey>().apply {
                // When two keys share a kid, the later one in the list replaces the earlier one.
                this@KeyProvider.keyFetcher.fetchLatest().map { rsaKey -> this.put(rsaKey.kid, keyDecoder.fromRSAKey(rsaKey)) }
            }
}
