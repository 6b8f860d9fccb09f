/*
 * Reply carrying only a state string, checkable with the String extensions.
 */
package de.eltetro.sso.data.model

data class StateResponse(
    val state: String
)
