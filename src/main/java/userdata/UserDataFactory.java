package userdata;

import de.minetor.hd.feature.tracking.FirebaseCrashlyticsService;

/**
 * Builds the Crashlytics tracker of the tracking module; building it switches crash collection on
 * and sends the reports held back so far.
 */
public final class UserDataFactory implements dagger.internal.Factory {
    public final Object module;

    public UserDataFactory(Object module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Each call builds a new tracker; no instance is cached here.
        return new FirebaseCrashlyticsService();
    }
}
