/*
 * Hashes a string's UTF-8 bytes with SHA-256 into 64 lowercase hex characters.
 */
package de.eltetro.natives.jwt.util

import java.security.MessageDigest

fun String.sha256(): String {
    return hashWithAlgorithm("SHA-256")
}

private fun String.hashWithAlgorithm(algorithm: String): String {
    val digest = MessageDigest.getInstance(algorithm)
    return digest.digest(toByteArray()).joinToString("") { "%02x".format(it) }
}
