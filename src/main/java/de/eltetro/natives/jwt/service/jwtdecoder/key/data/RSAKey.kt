package de.eltetro.natives.jwt.service.jwtdecoder.key.data

/**
 * One RSA signing key of the JWKS key set: type, key id, algorithm, and the Base64url-encoded
 * modulus and exponent. Jackson fills it from the key set JSON.
 */
internal data class RSAKey(
    val kty: String = "",
    val kid: String = "",
    val alg: String = "",
    val n: String = "",
    val e: String = ""
)
