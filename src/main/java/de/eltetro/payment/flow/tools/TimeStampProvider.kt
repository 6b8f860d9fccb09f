package de.eltetro.payment.flow.tools

import javax.inject.Inject

/**
 * The current time in epoch milliseconds, for the tracking parameters of pay flow URLs.
 */
class TimeStampProvider @Inject constructor() {
    /**
     * Wall-clock time, which jumps when the device clock is changed.
     */
    fun timestamp(): Long = System.currentTimeMillis()
}
