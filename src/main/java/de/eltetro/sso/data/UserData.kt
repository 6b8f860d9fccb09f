/*
 * Snapshot of the signed-in user, stored by LocalRepository as JSON; the defaults describe a
 * logged-out user with no entitlements.
 */
package de.eltetro.sso.data

data class UserData(
    val ssoId: String? = null,
    val loggedIn: Boolean = false,
    val hasSubscription: Boolean = false,
    val expireDate: Long = 0,
    val entitlements: List<String> = emptyList(),
    val firstName: String? = null,
    val lastName: String? = null,
    val trackingId: String = "",
    val token: String = "",
    val tgt: String? = ""
)
