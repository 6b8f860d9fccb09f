package app.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports a handled failure to crash reporting as a non-fatal exception.
 */
fun reportException(throwable: Throwable) {
    // Only records the throwable; it is not rethrown and the app keeps running.
    FirebaseCrashlytics.getInstance().recordException(throwable)
}
