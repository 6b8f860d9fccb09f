package app.analytics;

import android.app.Application;

/**
 * The IOMb measurement session of the application.
 */
public final class IolSessionStarter {
    public final Application application;

    public IolSessionStarter(Application application) {
        this.application = application;
    }
}
