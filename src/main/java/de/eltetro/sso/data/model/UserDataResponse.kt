/*
 * Reply with a state and user info, which may be null.
 */
package de.eltetro.sso.data.model

data class UserDataResponse(
    val state: String,
    val userInfo: UserInfo?
)
