/*
 * Built by toUserData, which sets hasValidSubscription for every e-paper subscriber; expireDate is
 * read as milliseconds.
 */
package de.minetor.hd.subscription

data class UserData(
        val isLoggedIn: Boolean,
        val hasValidSubscription: Boolean,
        val hasValidEPaperSubscription: Boolean,
        val ssoId: String?,
        val userName: String?,
        val trackingId: String?,
        val expireDate: Long,
        val entitlements: List<String> = emptyList(),
        val jwt: String
)
