package de.minetor.hd.feature.tracking

/**
 * Thrown into Crashlytics logging when AppsFlyer reports an attribution failure.
 */
internal class AttributionFailureException(message: String?) : AppsFlyerException(message)
