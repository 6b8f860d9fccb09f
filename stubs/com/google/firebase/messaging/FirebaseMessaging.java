// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): keeps the auto-init flag, registers nothing, sends nothing.
package com.google.firebase.messaging;

import java.util.logging.Logger;

public class FirebaseMessaging {

    private static final Logger LOG = Logger.getLogger("FirebaseMessaging(stand-in)");
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * Starts false here, while Firebase Messaging turns auto-init on by default.
     */
    private boolean autoInitEnabled;
    private y_2 topicsSubscriber;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public synchronized void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
        LOG.info("messaging auto-init enabled: " + enabled);
    }

    /** Takes the topics subscriber once it is built; the stand-in keeps it and subscribes to nothing. */
    public static void h(FirebaseMessaging messaging, y_2 subscriber) {
        synchronized (messaging) {
            messaging.topicsSubscriber = subscriber;
        }
    }
}
