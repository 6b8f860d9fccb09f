/*
 * Builds RSA public keys with the given key factory in one of two ways: from a base64 X.509 blob,
 * or from separate URL-safe base64 modulus and exponent strings. Both paths cast the factory's
 * result to RSAPublicKey.
 */
package de.eltetro.natives.jwt.service.jwtdecoder.key

import de.eltetro.natives.jwt.service.jwtdecoder.key.data.RSAKey

import java.math.BigInteger
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec

internal class KeyDecoder(
    private val base64Tools: Base64Tools,
    private val keyFactory: KeyFactory
    ) {

    fun fromBase64(base64: String): RSAPublicKey {
        // Blank input fails fast with IllegalArgumentException before any decoding is tried.
        require(!base64.isBlank()) { "base64String should not be blank" }

        return keyFactory.generatePublic(X509EncodedKeySpec(base64Tools.base64ToBytes(base64))) as RSAPublicKey
    }

    fun fromRSAKey(key: RSAKey): RSAPublicKey =

        keyFactory.generatePublic(
            RSAPublicKeySpec(
                decodeToBigInteger(key.n),
                decodeToBigInteger(key.e)
            )
        ) as RSAPublicKey
    /**
     * Signum 1 reads the bytes as an unsigned big-endian magnitude, so a leading byte such as 0x80
     * stays positive.
     */
    private fun decodeToBigInteger(base64String: String) =
        BigInteger(1, base64Tools.base64UrlSafeToBytes(base64String))
}
