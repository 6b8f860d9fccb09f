// Stand-in for the Braze SDK's logger (com.braze.support.BrazeLogger): writes to the Android log.
package com.braze.support

import android.util.Log

object BrazeLogger {
    enum class Priority(val logLevel: Int) {
        V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR)
    }

    @JvmStatic
    fun Any.brazelog(priority: Priority = Priority.D, throwable: Throwable? = null, message: () -> String) {
        val tag = "Braze:" + javaClass.simpleName
        // Built and written at every priority, ignoring Braze's configurable log level.
        val text = message()
        if (throwable != null) Log.println(priority.logLevel, tag, text + "\n" + Log.getStackTraceString(throwable))
        else Log.println(priority.logLevel, tag, text)
    }
}
