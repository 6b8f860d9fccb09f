package app.analytics;

import app.analytics2.SessionManager;
import app.tracking.AnalyticsTracker;
import app.tracking.TrackingParams;

import crashlytics.CallbackAdapter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The trackers that the app's tracking events go to: Tealium, Braze, IOMb and AppsFlyer.
 */
public final class AnalyticsEventRelay {
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("AnalyticsEventRelay");
    /** The log that PDF render failures go to (CallbackHandler kind 19). */
    public static final Log log = new Log();

    public final AnalyticsTracker analyticsTracker;
    public final TealiumTracker tealiumTracker;
    public final SessionManager sessionManager;
    public final IolSessionStarter iolSessionStarter;
    public final AppsFlyerTracker appsFlyerTracker;
    /** The events taken from the bus, for the trackers. */
    public final PublishSubject<TrackingParams> events = PublishSubject.create();

    public AnalyticsEventRelay(AnalyticsTracker analyticsTracker, TealiumTracker tealiumTracker, SessionManager sessionManager,
            IolSessionStarter iolSessionStarter, AppsFlyerTracker appsFlyerTracker) {
        this.analyticsTracker = analyticsTracker;
        this.tealiumTracker = tealiumTracker;
        this.sessionManager = sessionManager;
        this.iolSessionStarter = iolSessionStarter;
        this.appsFlyerTracker = appsFlyerTracker;
        // The bus's events are handed on to the trackers on the computation scheduler
        // (CallbackAdapter kind 2), so posting never waits for a tracker.
        events.observeOn(Schedulers.computation()).subscribe(new CallbackAdapter(2, this),
                error -> LOGGER.warn("tracking stopped", error));
        analyticsTracker.register(this);
    }

    /** Called by the tracker bus for each tracking event posted on it. */
    public void onEvent(TrackingParams event) {
        events.onNext(event);
    }

    public static final class Log {
        public void d(String message) {
            LOGGER.debug(message);
        }
    }
}
