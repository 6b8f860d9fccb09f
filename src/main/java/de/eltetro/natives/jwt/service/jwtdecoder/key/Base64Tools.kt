package de.eltetro.natives.jwt.service.jwtdecoder.key

import java.util.Base64

/**
 * Base64 decoding of signing keys: standard Base64 (X.509 keys) and URL-safe Base64 (JWK
 * modulus and exponent).
 */
interface Base64Tools {
    fun base64ToBytes(base64: String): ByteArray

    fun base64UrlSafeToBytes(base64: String): ByteArray
}

class Base64ToolsImpl : Base64Tools {
    /**
     * The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
     * wrapped key text decodes.
     */
    override fun base64ToBytes(base64: String): ByteArray = Base64.getMimeDecoder().decode(base64)

    /**
     * Expects '-' and '_'; standard '+' or '/' throws IllegalArgumentException.
     */
    override fun base64UrlSafeToBytes(base64: String): ByteArray = Base64.getUrlDecoder().decode(base64)
}
