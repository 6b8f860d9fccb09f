/*
 * Holds optional name fields and a user id, all nullable and null by default.
 */
package de.eltetro.natives.jwt.logic

data class UserInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val userId: String? = null
)
