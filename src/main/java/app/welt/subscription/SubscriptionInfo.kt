/*
 * Reads the current session once per call and turns member token or profile data into display
 * strings, giving empty text for other states.
 */
package app.welt.subscription

import account.session.SubscriptionController
import app.auth.EpaperSessionManager
import app.auth2.GuestState
import app.auth2.MemberState
import kotlinx.coroutines.flow.first
import java.util.Date

class SubscriptionInfo(weltSubscriptionService: EpaperSessionManager) {
    private val repository = weltSubscriptionService.api

    suspend fun getPlanName(): String = when (val result = (repository as SubscriptionController).buildSessionFlow().first()) {
        is MemberState -> result.userInfo?.planName.orEmpty()
        else -> ""
    }
    /**
     * Status text shows only while the token is invalid, so a valid or missing token gives an
     * empty string.
     */
    suspend fun getStatusText(): String = when (val result = (repository as SubscriptionController).buildSessionFlow().first()) {
        is MemberState -> result.tokenData?.takeIf { !it.isValid }?.statusText.orEmpty()
        else -> ""
    }

    suspend fun getFormattedEndDate(): String = when (val result = (repository as SubscriptionController).buildSessionFlow().first()) {
        is MemberState -> result.tokenData?.run {
            // The expiry timestamp is in milliseconds and is formatted in the CET time zone.
            dateTimeFormatWithCETTimeZone.format(Date(expiresAtMillis))
        } ?: ""
        else -> ""
    }

    /**
     * A null session, or a member without token data, gives "keine". A guest's empty list joins to
     * an empty string. Packages a and b give "a, b".
     */
    suspend fun getPackageNames(): String = when (val result = (repository as SubscriptionController).buildSessionFlow().first()) {
        null -> null
        is GuestState -> emptyList<String>()
        is MemberState -> result.tokenData?.packageNames
    }
        ?.joinToString(", ")
        ?: "keine"
}
