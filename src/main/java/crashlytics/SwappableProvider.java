/*
 * Gives callers a provider they can query before the real one exists. The constructor registers a
 * callback on the deferred source, and when the component arrives that callback stores it in an
 * atomic reference. Each query reads the reference once and either delegates or answers with the
 * empty result or false.
 */
package crashlytics;

import sessionfiles.SessionFileSource;

import components.DeferredComponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delegates to the provider delivered by the deferred source; until it arrives,
 * every query answers with the empty defaults.
 */
public final class SwappableProvider {
    /**
     * One shared instance is returned to every resolve call until a delegate has been stored.
     */
    public static final SessionFileSource EMPTY_RESULT = new SessionFileSource(10);
    public final AtomicReference current = new AtomicReference(null);
    public final DeferredComponent source;

    public SwappableProvider(DeferredComponent source) {
        this.source = source;
        source.whenAvailable(new CallbackAdapter(0, this));
    }

    public final SessionFileSource resolve(String str) {
        SwappableProvider swappableProvider = (SwappableProvider) this.current.get();
        return swappableProvider == null ? EMPTY_RESULT : swappableProvider.resolve(str);
    }

    public final boolean isActive() {
        SwappableProvider swappableProvider = (SwappableProvider) this.current.get();
        return swappableProvider != null && swappableProvider.isActive();
    }

    public final boolean isActiveFor(String str) {
        SwappableProvider swappableProvider = (SwappableProvider) this.current.get();
        return swappableProvider != null && swappableProvider.isActiveFor(str);
    }
}
