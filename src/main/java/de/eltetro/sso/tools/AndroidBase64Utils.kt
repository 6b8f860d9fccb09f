/*
 * Adapts Android's Base64 decoder to the Base64Tools interface, decoding either standard or
 * URL-safe input into raw bytes.
 */
package de.eltetro.sso.tools

import android.util.Base64

import de.eltetro.natives.jwt.service.jwtdecoder.key.Base64Tools

class AndroidBase64Utils : Base64Tools {
    override fun base64ToBytes(base64: String): ByteArray {
        return Base64.decode(base64, Base64.DEFAULT)
    }

    override fun base64UrlSafeToBytes(urlSafeBase64: String): ByteArray {
        return Base64.decode(urlSafeBase64, Base64.URL_SAFE)
    }
}
