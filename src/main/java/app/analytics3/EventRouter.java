/*
 * Routes analytics events and listener registrations by origin string. logEvent checks origin,
 * name and parameters before handing the event to the measurement backend. registerListener builds
 * a listener only for the two supported origins and refuses to replace an existing one for a
 * non-empty origin.
 */
package app.analytics3;

import android.os.Bundle;

import app.delegates.TaggedDelegate;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.i0_2;

import common.Preconditions;

import consent.ConsentSettings;

import events.EventValidator;

import java.util.concurrent.ConcurrentHashMap;

import measurement.ContextSupplier;

public final class EventRouter implements EventListener {
    public static volatile EventRouter instance;
    public final ContextSupplier backend;
    /**
     * Maps each origin string to the listener object built for it.
     */
    public final ConcurrentHashMap listeners;

    public EventRouter(ContextSupplier contextSupplier) {
        Preconditions.checkNotNull(contextSupplier);
        this.backend = contextSupplier;
        this.listeners = new ConcurrentHashMap();
    }

    @Override // app.analytics3.EventListener
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (!EventValidator.isValidOrigin(str)) {
            return;
        }
        if (!EventValidator.isValidName(bundle, str2)) {
            return;
        }
        if (EventValidator.isValidEvent(str, str2, bundle)) {
            // Events from the clx origin named _ae get _r set to 1 before dispatch, which changes
            // the caller's bundle in place.
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            // The cast assumes the supplier's measurement object has this type; any other type
            // throws ClassCastException.
            i0_2 measurementSdk = (i0_2) this.backend.measurement;
            measurementSdk.getClass();
            measurementSdk.b(new c0_2(measurementSdk, str, str2, bundle));
        }
    }

    @Override // app.analytics3.EventListener
    public final DefaultListener registerListener(String str, ConsentSettings consentSettings) {
        if (!EventValidator.isValidOrigin(str)) {
            return null;
        }
        // an origin that already has a listener is not registered twice
        if (!str.isEmpty() && this.listeners.containsKey(str) && this.listeners.get(str) != null) {
            return null;
        }
        Object listener;
        // Only fiam and clx yield a listener; any other valid origin returns null and stores
        // nothing.
        if ("fiam".equals(str)) {
            listener = new ConsentSettings(this.backend, consentSettings);
        } else if ("clx".equals(str)) {
            listener = new TaggedDelegate(this.backend, consentSettings);
        } else {
            listener = null;
        }
        if (listener == null) {
            return null;
        }
        this.listeners.put(str, listener);
        // A non-null result signals success; null means an invalid, already registered or
        // unsupported origin.
        return new DefaultListener();
    }
}
