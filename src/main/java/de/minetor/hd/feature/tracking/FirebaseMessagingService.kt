/*
 * Enables Firebase Messaging auto-initialization when an instance is constructed; there is no
 * other behavior.
 */
package de.minetor.hd.feature.tracking

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import mu.KLogging

class FirebaseMessagingService {

    init {
        Firebase.messaging.isAutoInitEnabled = true
    }

    companion object : KLogging()
}
