/*
 * Enables Crashlytics collection and sends any previously unsent crash reports at the moment an
 * instance is constructed.
 */
package de.minetor.hd.feature.tracking

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import mu.KLogging

class FirebaseCrashlyticsService {

    init {
        Firebase.crashlytics.run {
            setCrashlyticsCollectionEnabled(true)
            sendUnsentReports()
        }
    }

    companion object : KLogging()
}
