package app.analytics;

import app.analytics2.SessionManager;
import app.tracking.AnalyticsTracker;

/**
 * The trackers that the app's tracking events go to: Tealium, Braze, IOMb and AppsFlyer.
 */
public final class AnalyticsEventRelay {
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("AnalyticsEventRelay");
    /** The relay without trackers that PDF render failures are logged through (CallbackHandler kind 19). */
    public static final AnalyticsEventRelay log = new AnalyticsEventRelay(null, null, null, null, null);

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

    public void d(String message) {
        LOGGER.debug(message);
    }
}
