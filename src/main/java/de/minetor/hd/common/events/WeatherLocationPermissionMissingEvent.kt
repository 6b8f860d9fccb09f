package de.minetor.hd.common.events

/**
 * Dispatched when the weather location permission is missing.
 *
 * @param sectionGroupIndex The index of the section group.
 * @param callbackMethodName The name of the method to call directly after the permission request was granted.
 */
data class WeatherLocationPermissionMissingEvent(
    val sectionGroupIndex: Int,
    val callbackMethodName: String
)
