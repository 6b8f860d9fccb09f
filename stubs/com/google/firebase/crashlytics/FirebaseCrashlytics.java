// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): keeps and logs what it is given, sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FirebaseCrashlytics {

    private static final Logger LOG = Logger.getLogger("FirebaseCrashlytics(stand-in)");
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> messages = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    /**
     * Starts false, unlike Crashlytics, which collects by default.
     */
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        messages.add(message);
        LOG.info(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        exceptions.add(throwable);
        LOG.log(Level.INFO, "recorded: " + throwable);
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        LOG.info("collection enabled: " + enabled);
    }

    public synchronized void setCrashlyticsCollectionEnabled(Boolean enabled) {
        // A null turns collection off in this stub, whereas Crashlytics takes null to clear the
        // override and fall back to the manifest setting.
        setCrashlyticsCollectionEnabled(enabled != null && enabled);
    }

    /** Nothing leaves the device: the held reports are only logged. */
    public synchronized void sendUnsentReports() {
        LOG.info("unsent reports (kept locally): " + exceptions.size());
    }

    public synchronized boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public synchronized List<String> getLoggedMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }
}
