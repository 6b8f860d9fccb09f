/*
 * Prints messages only when logging is enabled. Error stack traces go to standard error
 * regardless.
 */
package de.eltetro.natives.jwt.util

internal class LoggerImpl(private val shouldLog: Boolean) :
    Logger {
    override fun log(message: String) {
        if (shouldLog)
            println(message)
    }

    override fun error(message: String, throwable: Throwable?) {
        if (shouldLog)
            println(message)
        throwable?.printStackTrace()
    }
}
