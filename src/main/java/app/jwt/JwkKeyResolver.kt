/*
 * Resolves JWT signature keys for the jjwt parser by downloading the JWKS document and turning
 * each RSA entry into a public key. Both resolveSigningKey overloads block the calling thread with
 * runBlocking and delegate to top-level helpers, which call fetchSigningKeys and pick the key
 * matching the header's key id. Fetches go through a Mutex, so concurrent resolutions download one
 * at a time. Nothing is cached, so every resolution sends a new request.
 */
package app.jwt

import app.auth2.ErrorResult
import app.auth2.OkResult
import app.auth2.SessionResult
import io.jsonwebtoken.Claims
import io.jsonwebtoken.JwsHeader
import io.jsonwebtoken.SigningKeyResolver
import java.math.BigInteger
import java.security.Key
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.session.SessionApi
import net.session.SessionCallback
import net.session.SessionClient
import okhttp3.Request
import net.client.ParcelUtils

internal class JwkKeyResolver(
    private val restClient: SessionApi,
    private val keyFactory: KeyFactory,
) : SigningKeyResolver {

    @Suppress("UNCHECKED_CAST")
    private val decoder: (String) -> ByteArray = Base64Decoder.decoder as (String) -> ByteArray
    private val lock = Mutex()

    override fun resolveSigningKey(header: JwsHeader<*>, plaintext: String): Key {
        // runBlocking bridges the synchronous jjwt interface to the suspend fetch, blocking this
        // thread for the whole network call.
        val result = runBlocking { resolvePlaintextKey(this@JwkKeyResolver, header) }
        return result
    }

    override fun resolveSigningKey(header: JwsHeader<*>, claims: Claims): Key {
        val result = runBlocking { resolveClaimsKey(this@JwkKeyResolver, header) }
        return result
    }

    @JvmName("fetchKeys")
    internal suspend fun fetchSigningKeys(): Map<String, RSAPublicKey> {
        val result = lock.withLock {
            val response = ParcelUtils.execute(
                client = (restClient as SessionClient).httpClient,
                request = Request.Builder().url(restClient.config.jwksUrl).build(),
                callback = SessionCallback((restClient as SessionClient), 0),
            )
            when (response) {
                is OkResult -> {
                    @Suppress("UNCHECKED_CAST")
                    val keys: List<RsaKey> = (response.value as Keys).keys as List<RsaKey>
                    // Keeps insertion order; a repeated key id overwrites the earlier key.
                    val keyMap = LinkedHashMap<String, RSAPublicKey>()
                    for (key in keys) {
                        val rsaPublicKey = keyFactory.generatePublic(
                            RSAPublicKeySpec(
                                BigInteger(1, decoder(key.modulus)),
                                BigInteger(1, decoder(key.exponent)),
                            ),
                        ) as RSAPublicKey
                        keyMap[key.keyId] = rsaPublicKey
                    }
                    keyMap
                }
                is ErrorResult -> throw MissingJwtException("Failed to fetch signing keys: ${response.error}", 0)
            }
        }
        return result
    }
}
