/*
 * Registration reply pairing a remId with a state string.
 */
package de.eltetro.sso.data.model

data class DeviceRegistrationResponse(
    val remId: String,
    val state: String
)
