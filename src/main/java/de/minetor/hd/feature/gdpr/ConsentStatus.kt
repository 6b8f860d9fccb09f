package de.minetor.hd.feature.gdpr

enum class ConsentStatus {
    GRANTED, // user has granted consent
    NOT_GRANTED, // user hasn't granted consent yet
    /**
     * Used when the state cannot be determined.
     */
    UNKNOWN
}
