package de.eltetro.natives.jwt.util

import java.util.Date

/**
 * The current time, as a Date and as epoch milliseconds.
 */
class DateProvider {
    fun now(): Date = Date()

    fun timestamp(): Long = System.currentTimeMillis()
}
