package de.eltetro.payment

/**
 * The payment module's log: writes to android.util.Log under its tag while enabled. The switch is
 * shared by every instance, so WeltC1 turning it on or off also covers the callbacks' log below.
 */
class Log(private val tag: String) {

    /**
     * The setter writes the shared companion flag, so switching it on any Log instance switches
     * every instance.
     */
    var enabled: Boolean
        get() = loggingEnabled
        set(value) {
            loggingEnabled = value
        }

    fun debug(message: String) {
        // The message string is built by the caller even while logging is off.
        if (enabled) android.util.Log.d(tag, message)
    }

    fun info(message: String) {
        if (enabled) android.util.Log.i(tag, message)
    }

    fun warning(message: String) {
        if (enabled) android.util.Log.w(tag, message)
    }

    fun error(message: String) {
        if (enabled) android.util.Log.e(tag, message)
    }

    private companion object {
        /**
         * Volatile so a switch made on one thread is seen by loggers on other threads.
         */
        @Volatile
        var loggingEnabled: Boolean = false
    }
}

/**
 * The log of the connector callbacks, which are built outside the injected classes.
 */
internal val log = Log("======== WeltC1")
