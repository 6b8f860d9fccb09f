package de.eltetro.natives.jwt.logic

import de.eltetro.natives.jwt.util.DateProvider

import java.util.Date

class ExpirationLogic(private val dateProvider: DateProvider) {

    // A date within the next thirty minutes, or a missing one, counts as expired.
    fun hasExpired(expireDate: Date?): Boolean {
        // For example, a token expiring twenty minutes from now already counts as expired.
        val date = Date(dateProvider.now().time + THIRTY_MINUTES_IN_MILLIS)
        return expireDate?.before(date) ?: true
    }

    companion object {
        /**
         * 30 × 60 × 1000 ms.
         */
        private const val THIRTY_MINUTES_IN_MILLIS = 1800000
    }
}
