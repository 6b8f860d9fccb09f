/*
 * Sends a log message or an exception to Crashlytics only when the default FirebaseApp has a
 * Crashlytics component registered, and otherwise does nothing.
 */
package de.minetor.hd

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun logToCrashlyticsIfEnabled(msg: String) {
    // FirebaseApp.getInstance() still throws if the default app was never initialized.
    val nullable: FirebaseCrashlytics? =
        FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)

    nullable?.apply {
        FirebaseCrashlytics.getInstance().log(msg)
    }
}

fun logToCrashlyticsIfEnabled(e: Throwable) {
    val nullable: FirebaseCrashlytics? =
        FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)

    nullable?.apply {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
