// Stand-in for Google Analytics for Firebase (com.google.firebase.analytics.FirebaseAnalytics): keeps its settings, sends nothing.
package com.google.firebase.analytics;

import java.util.logging.Logger;

public class FirebaseAnalytics {

    private static final Logger LOG = Logger.getLogger("FirebaseAnalytics(stand-in)");
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /**
     * Starts false, unlike Firebase Analytics, which collects by default.
     */
    private boolean collectionEnabled;

    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        LOG.info("analytics collection enabled: " + enabled);
    }

    public synchronized boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
