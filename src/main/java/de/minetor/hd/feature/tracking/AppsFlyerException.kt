/*
 * Open base exception, carrying only a message, for AppsFlyer callback failures.
 */
package de.minetor.hd.feature.tracking

internal open class AppsFlyerException(message: String?) : Exception(message)
