/*
 * Turns on Firebase Analytics collection as soon as an instance is constructed; it holds no other
 * state.
 */
package de.minetor.hd.feature.tracking

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import mu.KLogging

class FirebaseAnalyticsService {

    init {
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
    }

    companion object : KLogging()
}
