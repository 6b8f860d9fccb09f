package app.welt.subscription

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Formats dates of the subscription screen as day, month, year and time in German time (CET/CEST).
 * SimpleDateFormat is not thread-safe; the subscription info formats on one coroutine at a time.
 */
val dateTimeFormatWithCETTimeZone: SimpleDateFormat =
    SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMANY).apply { timeZone = TimeZone.getTimeZone("CET") }
