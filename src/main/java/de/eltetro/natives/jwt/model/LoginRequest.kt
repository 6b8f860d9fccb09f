/*
 * Holds the fields of a login request, all nullable; the empty companion object lets extension
 * functions attach to the type.
 */
package de.eltetro.natives.jwt.model

data class LoginRequest(
    val trackingId: String? = null,
    val grantType: String? = null,
    val timestamp: Long? = null,
    val signature: String? = null,
    val tgt: String? = null,
    val refreshToken: String? = null
) {
    companion object
}
