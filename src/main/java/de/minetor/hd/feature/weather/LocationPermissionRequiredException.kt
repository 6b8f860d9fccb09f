/*
 * Exception with an optional message and cause, signalling missing location permission.
 */
package de.minetor.hd.feature.weather

class LocationPermissionRequiredException(msg: String? = null, cause: Throwable? = null) : Exception(msg, cause)
