/*
 * Holds login credentials, which are valid when either trackingId or tgt is non-empty.
 */
package de.eltetro.natives.jwt.model

data class LoginParams(
    val trackingId: String? = null,
    val tgt: String? = null
) {
    fun isValid(): Boolean {
        return !trackingId.isNullOrEmpty() || !tgt.isNullOrEmpty()
    }
}
