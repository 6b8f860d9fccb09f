package app.analytics;

import android.app.Application;

import de.daltalix.lib.IOLSession;
import de.daltalix.lib.IOLSessionPrivacySetting;
import de.daltalix.lib.IOLSessionType;
import de.daltalix.lib.iomb.IOMB;
import de.daltalix.lib.iomb.measurements.Measurement;
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup;

/**
 * The IOMb measurement session of the application.
 */
public final class IolSessionStarter {
    public final Application application;
    /** The legacy IOL session; null when the SDK has none for the SZM type. */
    public volatile IOLSession session;
    public volatile Measurement measurement;
    /** Set once the session and the measurement exist; page views before that are not counted. */
    public volatile boolean initialized;

    /**
     * Creating the measurement blocks until it exists, so it runs on a thread of its own.
     */
    public IolSessionStarter(Application application) {
        this.application = application;
        new Thread(this::start, "IolSessionStarter").start();
    }

    private void start() {
        session = IOLSession.getSessionForType(IOLSessionType.SZM);
        if (session != null) {
            session.initIOLSession(application, "ivw-site-placeholder", false, IOLSessionPrivacySetting.LIN);
        }
        measurement = IOMB.createBlocking(new IOMBSetup("https://data-85ca53d898.apps.iocnt.de", "ivw-site-placeholder"));
        if (session != null) {
            session.startSession();
        }
        initialized = true;
    }
}
