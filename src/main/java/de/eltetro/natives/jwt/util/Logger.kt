package de.eltetro.natives.jwt.util

/**
 * The JWT library's log output: plain messages and errors with their cause.
 */
interface Logger {
    fun log(message: String)

    /**
     * throwable defaults to null, so an error can be logged without a cause.
     */
    fun error(message: String, throwable: Throwable? = null)
}
