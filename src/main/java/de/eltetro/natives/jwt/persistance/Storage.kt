/*
 * Gives one facade over two stores. The refresh token goes to ExternalStore and every other field
 * is held in LocalStore. clearData, clearTokenRelatedData and saveData each update several fields
 * in one call.
 */
package de.eltetro.natives.jwt.persistance

import de.eltetro.natives.jwt.logic.UserInfo
import de.eltetro.natives.jwt.model.LoginParams
import de.eltetro.natives.jwt.model.Token
import de.eltetro.natives.jwt.model.UserData

class Storage(private val localStore: LocalStore, private val externalStore: ExternalStore) {
    var accessToken: String?
        get() = localStore.accessToken
        set(value) {
            localStore.accessToken = value
        }
    var loginParams: LoginParams?
        get() = localStore.loginParams
        set(value) {
            localStore.loginParams = value
        }
    /**
     * Nothing is cached here. Each read calls readRefreshToken, and clearing passes null to
     * saveRefreshToken.
     */
    var refreshToken: String?
        get() = externalStore.readRefreshToken()
        set(value) {
            externalStore.saveRefreshToken(value)
        }

    var userData: UserData?
        get() = localStore.userData
        set(value) {
            localStore.userData = value
        }

    var userInfo: UserInfo?
        get() = localStore.userInfo
        set(value) {
            localStore.userInfo = value
        }

    /**
     * Clears what clearTokenRelatedData clears and also userData, but loginParams stays as it is.
     */
    fun clearData() {
        clearTokenRelatedData()
        userData = null
    }

    fun clearTokenRelatedData() {
        accessToken = null
        refreshToken = null
        userInfo = null
    }

    /**
     * Leaves loginParams unchanged. userInfo can be stored as null.
     */
    fun saveData(token: Token, userInfo: UserInfo?, userData: UserData) {
        this.accessToken = token.accessToken
        this.refreshToken = token.refreshToken
        this.userInfo = userInfo
        this.userData = userData
    }

}
