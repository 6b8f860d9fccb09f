/*
 * A Dagger factory that builds a new instance on each get from its four providers, and kind picks
 * the constructor. Kind 6 builds a tracker from the application, a preference-change observer,
 * another tracker and a consent manager. Kind 11 builds the subscription dependencies from the app
 * config, billing manager, media lookup and issue fetcher. Every get asks all four providers
 * again, so how long the pieces live depends on those providers.
 */
package assembly;

import android.app.Application;

import app.analytics.AppsFlyerTracker;
import app.analytics.TealiumTracker;
import app.auth.AppConfig;
import app.auth.SubscriptionDependencies;
import app.billing.BillingManager;
import app.cleanup.PrefsChangeObserver;
import app.consent.SourcepointConsentManager;
import app.download.IssueFetcher;
import app.download.MediaLookup;

/**
 * Builds one binding from a module and four providers; kind 6 the AppsFlyer tracker, 11 the
 * dependencies of the subscription check.
 */
public final class QuintFactory implements dagger.internal.Factory {
    public final int kind;
    public final Object module;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;

    /**
     * kind is the last argument even though it is the first field; any value is accepted here.
     */
    public QuintFactory(Object module, javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third,
            javax.inject.Provider fourth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        // The casts expect the providers in constructor order; a wrong order fails with
        // ClassCastException at get, not at construction.
        switch (kind) {
            case 6:
                return new AppsFlyerTracker((Application) first.get(), (PrefsChangeObserver) second.get(),
                        (TealiumTracker) third.get(), (SourcepointConsentManager) fourth.get());
            case 11:
                return new SubscriptionDependencies((AppConfig) first.get(), (BillingManager) second.get(),
                        (MediaLookup) third.get(), (IssueFetcher) fourth.get());
            default:
                // An unknown kind fails only when the binding is first requested.
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
