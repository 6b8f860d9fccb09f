// Stand-in for the Firebase Messaging Kotlin extension (Firebase.messaging): hands out the local FirebaseMessaging stand-in.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
