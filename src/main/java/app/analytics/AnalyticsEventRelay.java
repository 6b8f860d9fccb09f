package app.analytics;

import app.analytics2.SessionManager;
import app.tracking.AnalyticsTracker;

/**
 * The trackers that the app's tracking events go to: Tealium, Braze, IOMb and AppsFlyer.
 */
public final class AnalyticsEventRelay {
    public final AnalyticsTracker analyticsTracker;
    public final TealiumTracker tealiumTracker;
    public final SessionManager sessionManager;
    public final IolSessionStarter iolSessionStarter;
    public final AppsFlyerTracker appsFlyerTracker;

    public AnalyticsEventRelay(AnalyticsTracker analyticsTracker, TealiumTracker tealiumTracker, SessionManager sessionManager,
            IolSessionStarter iolSessionStarter, AppsFlyerTracker appsFlyerTracker) {
        this.analyticsTracker = analyticsTracker;
        this.tealiumTracker = tealiumTracker;
        this.sessionManager = sessionManager;
        this.iolSessionStarter = iolSessionStarter;
        this.appsFlyerTracker = appsFlyerTracker;
    }
}
