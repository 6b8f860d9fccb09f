package app.analytics2;

import android.app.Application;

import app.consent.SourcepointConsentManager;

/**
 * The Braze session of the app: built once with the application (which registers the Braze
 * lifecycle listener, so Braze opens and closes its sessions and shows in-app messages as the
 * tracked activities start and stop). The consent manager is kept for the trackers that ask it.
 */
public final class SessionManager {
    public final Application application;
    public final SourcepointConsentManager consentManager;
    /** Logs the app's events to Braze. */
    public final BrazeTracker brazeTracker;

    public SessionManager(Application application, SourcepointConsentManager consentManager) {
        this.application = application;
        this.consentManager = consentManager;
        this.brazeTracker = new BrazeTracker(application);
        this.brazeTracker.consentListener = consentManager;
        PreferenceSyncContinuationKt.syncPreferences(this.brazeTracker);
    }
}
