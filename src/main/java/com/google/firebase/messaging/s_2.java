package com.google.firebase.messaging;

import android.app.Application;

import app.analytics.TealiumTracker;
import app.auth.EpaperSessionManager;
import app.consent.SourcepointConsentManager;

/**
 * App binding factory (filed under a library package): builds one binding of a module from three
 * providers; kind 12 the Tealium tracker. Kind 20, the sign-in session repository, needs inputs
 * that this graph does not name.
 */
public final class s_2 implements dagger.internal.Factory {
    public final int kind;
    public final Object module;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;

    public s_2(Object module, javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 12:
                return new TealiumTracker((Application) first.get(), (EpaperSessionManager) second.get(),
                        (SourcepointConsentManager) third.get());
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
