package account.session

import app.auth2.ErrorResult
import app.auth2.GuestState
import app.auth2.OkResult
import app.auth2.MemberState
import app.jwt.TokenData
import net.session.UserInfo
import okhttp3.Cookie

/**
 * Returns MemberState only when both cookie and profile are present. Otherwise an empty purchase
 * list gives GuestState, and both non-empty purchases and a failed query give null.
 */
private suspend fun SessionRepository.resolveSession(
    cookie: Cookie?,
    profile: TokenData?,
    details: UserInfo?,
    items: List<*>,
): Any? {
    // a cookie together with a profile counts as signed in
    if (cookie != null && profile != null) {
        return MemberState(cookie.value, profile, details, items)
    }
    return when (val result = client.queryPurchases()) {
        is OkResult ->
            if (result.value.isEmpty()) GuestState.INSTANCE
            else null // means there are purchases
        is ErrorResult ->
            null // failed to fetch
    }
}
