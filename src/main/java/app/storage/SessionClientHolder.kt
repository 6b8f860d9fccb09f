/*
 * Keeps the session data in SharedPreferences and mirrors each value in a MutableStateFlow, so
 * readers can collect changes instead of reading preferences again. Every save or clear writes the
 * preferences first and then sets the flow, so collectors get the new value at once. The token and
 * account data are stored as JSON strings, the product ids as a string set and the connection
 * state as an enum ordinal.
 */
package app.storage

import android.content.SharedPreferences
import app.jwt.TokenData
import auth.session.LoginState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import net.session.UserInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * What the session repository keeps between runs: the parsed session token, the account data,
 * the product ids the server has recorded, the login connection state and the legacy user id.
 * Each value is read from the preferences once and then followed as a flow.
 */
class SessionClientHolder(private val preferences: SharedPreferences) {

    /**
     * Read once, when the holder is built: a stored token that lacks expiryTimeInSeconds,
     * entitlements or loggedIn makes readToken throw, so construction fails.
     */
    private val tokenState = MutableStateFlow(readToken())
    private val accountState = MutableStateFlow(readAccount())
    /**
     * toSet() copies the set the preferences hand out, so the flow never shares it; a missing key
     * gives an empty set.
     */
    private val productIdState = MutableStateFlow(preferences.getStringSet(PURCHASE_TOKENS, null)?.toSet() ?: emptySet())
    /**
     * Stored as an ordinal, so reordering LoginState changes the meaning of values already saved;
     * LOGGED_OUT is also the value that clear() restores.
     */
    private val connectionStateFlow = MutableStateFlow(LoginState.values()[preferences.getInt(LOGIN_CONNECT, LoginState.LOGGED_OUT.ordinal)])
    private val legacyUserIdState = MutableStateFlow(preferences.getString(SSO_KEY_TICKET_ID, null))

    /**
     * Exposed only as read-only Flow, so values change only through the save and clear methods.
     */
    val token: Flow<TokenData?> = tokenState
    val accountInfo: Flow<UserInfo?> = accountState
    val productIds: Flow<Set<String>> = productIdState
    val connectionState: Flow<LoginState> = connectionStateFlow
    val legacyUserId: Flow<String?> = legacyUserIdState

    fun saveToken(token: TokenData) {
        // In org.json, putting a null value removes the key, so a null ssoId or jaId is simply
        // absent; readToken checks has() to turn that back into null.
        val json = JSONObject()
            .put("ssoId", token.ssoId)
            .put("expiryTimeInSeconds", token.expiryTimeInSeconds)
            .put("entitlements", JSONArray(token.entitlements))
            .put("jaId", token.jaId)
            .put("loggedIn", token.loggedIn)
        // apply() writes to disk in the background, but the flow is set at once, so collectors may
        // see the value before it is on disk.
        preferences.edit().putString(TOKEN_DATA, json.toString()).apply()
        tokenState.value = token
    }

    fun saveAccountInfo(userInfo: UserInfo) {
        // A null name or plan is dropped from the JSON; readAccount's optString then reads it back
        // as an empty string, not null.
        val json = JSONObject()
            .put("firstName", userInfo.firstName)
            .put("lastName", userInfo.lastName)
            .put("planName", userInfo.planName)
        preferences.edit().putString(USER_INFO, json.toString()).apply()
        accountState.value = userInfo
    }

    fun saveProductIds(productIds: Set<String>) {
        preferences.edit().putStringSet(PURCHASE_TOKENS, productIds).apply()
        productIdState.value = productIds
    }

    fun saveConnectionState(state: LoginState) {
        preferences.edit().putInt(LOGIN_CONNECT, state.ordinal).apply()
        connectionStateFlow.value = state
    }

    fun clearTokenData() {
        preferences.edit().remove(TOKEN_DATA).apply()
        tokenState.value = null
    }

    fun clearUserInfo() {
        preferences.edit().remove(USER_INFO).apply()
        accountState.value = null
    }

    /** Forgets the session: token, account data, recorded product ids and connection state. */
    fun clear() {
        // One editor and one apply() remove the four keys together; the legacy user id key and its
        // flow are left as they are.
        preferences.edit()
            .remove(TOKEN_DATA)
            .remove(USER_INFO)
            .remove(PURCHASE_TOKENS)
            .remove(LOGIN_CONNECT)
            .apply()
        tokenState.value = null
        accountState.value = null
        productIdState.value = emptySet()
        connectionStateFlow.value = LoginState.LOGGED_OUT
    }

    private fun readToken(): TokenData? {
        // A missing key gives null.
        val json = preferences.getString(TOKEN_DATA, null)?.let { JSONObject(it) } ?: return null
        val entitlements = json.getJSONArray("entitlements")
        return TokenData(
            json.optString("ssoId").takeIf { json.has("ssoId") },
            json.getLong("expiryTimeInSeconds"),
            (0 until entitlements.length()).map { entitlements.getString(it) },
            json.optString("jaId").takeIf { json.has("jaId") },
            json.getBoolean("loggedIn"),
        )
    }

    private fun readAccount(): UserInfo? {
        val json = preferences.getString(USER_INFO, null)?.let { JSONObject(it) } ?: return null
        return UserInfo(json.optString("firstName"), json.optString("lastName"), json.optString("planName"))
    }

    companion object {
        const val TOKEN_DATA = "token_data"
        const val USER_INFO = "user_info"
        const val PURCHASE_TOKENS = "purchase_tokens"
        const val LOGIN_CONNECT = "login_connect"
        const val SSO_KEY_TICKET_ID = "sso_key_ticket_id"
    }
}
