package app.analytics;

import android.app.Application;

import app.analytics2.SessionManager;
import app.consent.SourcepointConsentManager;
import app.tracking.AnalyticsTracker;

/**
 * Builds a binding of the tracking module from two providers: kind 0 the Braze session manager,
 * which follows the consent manager, kind 1 the Sourcepoint consent manager.
 */
public final class SessionAndConsentFactory implements dagger.internal.Factory {
    public final int kind;
    public final Object module;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;

    public SessionAndConsentFactory(Object module, javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new SessionManager((Application) first.get(), (SourcepointConsentManager) second.get());
            default:
                return new SourcepointConsentManager((Application) first.get(), (AnalyticsTracker) second.get());
        }
    }
}
