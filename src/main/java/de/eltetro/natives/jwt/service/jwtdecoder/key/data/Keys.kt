/*
 * Wraps a list of RSA keys, which defaults to an empty list.
 */
package de.eltetro.natives.jwt.service.jwtdecoder.key.data

internal data class Keys(val keys: List<RSAKey> = emptyList())
