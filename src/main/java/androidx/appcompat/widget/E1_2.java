package androidx.appcompat.widget;

import android.content.Context;
import android.webkit.CookieManager;

import account.session.SessionRepository;

import app.auth.EpaperSessionManager;
import app.auth.SsoSessionStore;
import app.settings.AppSettings;
import app.tracking.AnalyticsTracker;

/**
 * App binding factory (filed under a library package): builds one binding of the sign-in module
 * from six providers; kind 3 the e-paper session manager.
 */
public final class E1_2 implements dagger.internal.Factory {
    public final int kind;
    public final Object module;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider trackerProvider;
    public final javax.inject.Provider sessionManagerProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider cookieProvider;
    public final javax.inject.Provider relayProvider;

    public E1_2(Object module, javax.inject.Provider sessionProvider, javax.inject.Provider trackerProvider,
            javax.inject.Provider sessionManagerProvider, javax.inject.Provider contextProvider,
            javax.inject.Provider cookieProvider, javax.inject.Provider relayProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.trackerProvider = trackerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
        this.cookieProvider = cookieProvider;
        this.relayProvider = relayProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 3: {
                SessionRepository repository = (SessionRepository) sessionProvider.get();
                AnalyticsTracker tracker = (AnalyticsTracker) trackerProvider.get();
                // The Braze session is built before the session manager, so it sees its first state;
                // the tracking relay needs the session manager (through the Tealium tracker), so it
                // is left to its first user.
                sessionManagerProvider.get();
                Context context = (Context) contextProvider.get();
                SsoSessionStore navigator = new SsoSessionStore(context, (CookieManager) cookieProvider.get());
                return new EpaperSessionManager(repository, tracker, repository, new AppSettings(), navigator, context);
            }
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
