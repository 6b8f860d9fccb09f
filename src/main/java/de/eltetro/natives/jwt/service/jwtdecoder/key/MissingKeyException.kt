package de.eltetro.natives.jwt.service.jwtdecoder.key

/**
 * No stored signing key has the token's key id; the decoder then fetches the latest key set.
 */
object MissingKeyException : Exception("No signing key for the token's key id")
