/*
 * Holds SSO session state: the refresh token, granting ticket id and user data are kept in
 * SharedPreferences, with user data stored as Gson JSON. The tracking ids live only in memory and
 * are lost with the instance.
 */
package de.eltetro.sso.data

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import de.eltetro.natives.jwt.persistance.ExternalStore

open class LocalRepository(
    override val prefs: SharedPreferences,
    private val gson: Gson
) : SharedPreferencesProvider, ExternalStore {

    /**
     * Kept only in memory; AppConnectUrlBuilder reads both and skips whichever is null.
     */
    var utagMainUuid: String? = null
    var webTrekkEid: String? = null

    lateinit var trackingId: String

    private var refreshToken: String? by PreferencesDelegates
        .string(key = KEY_REFRESH_TOKEN)
    override fun readRefreshToken(): String? = refreshToken

    override fun saveRefreshToken(value: String?) {
        refreshToken = value
    }

    private var userDataJson: String? by PreferencesDelegates
        .string(key = KEY_USER_DATA)
    /**
     * Unparseable JSON yields null instead of throwing, so callers must treat null as no stored
     * user.
     */
    var userData: UserData?
        get() = try {
            gson.fromJson(userDataJson, UserData::class.java)
        } catch (jsonParseException: JsonSyntaxException) {
            null
        }
        set(value) {
            userDataJson = gson.toJson(value)
        }

    fun removeGrantingTicketIdAndUserInfo() {
        deleteGrantingTickedId()
        deleteUserData()
    }

    fun deleteGrantingTickedId() {
        // commit writes synchronously, so the removal is on disk once this returns.
        prefs.edit().remove(KEY_TICKET_ID).commit()
    }

    fun deleteUserData() {
        prefs.edit().remove(KEY_USER_DATA).commit()
    }

    /**
     * Defaults to null, unlike the empty-string default the other delegates use.
     */
    var grantingTicketId: String? by PreferencesDelegates
        .string(key = KEY_TICKET_ID, defaultValue = null)

    companion object {
        private const val KEY_USER_DATA = "sso_key_user_data"
        private const val KEY_TICKET_ID = "sso_key_ticket_id"
        private const val KEY_REFRESH_TOKEN = "sso_key_refresh_token"
    }
}
