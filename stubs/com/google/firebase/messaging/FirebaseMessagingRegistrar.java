// Stand-in for the Firebase Cloud Messaging component registrar (com.google.firebase.messaging.FirebaseMessagingRegistrar): builds a local component that sends nothing.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {

    private FirebaseMessagingRegistrar() {
    }

    /** Builds the Firebase Cloud Messaging component from whatever container the caller has. */
    public static Object a(Object container) {
        return com.google.firebase.messaging.FirebaseMessaging.getInstance();
    }

}
