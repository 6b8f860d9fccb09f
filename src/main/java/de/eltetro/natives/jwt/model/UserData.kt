package de.eltetro.natives.jwt.model

/**
 * The claims of a decoded session JWT: the subject and where it comes from ("as" for a signed-in
 * account), the entitlements, the expiry in epoch milliseconds, the user's name when user info
 * was fetched, and the token itself.
 */
data class UserData(
    val subjectId: String,
    val subjectOrigin: String?,
    val entitlements: List<String>,
    val expireDate: Long,
    val firstname: String?,
    val lastname: String?,
    val token: String
)
