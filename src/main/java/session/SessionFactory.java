package session;

import de.minetor.hd.feature.tracking.FirebaseAnalyticsService;
import de.minetor.hd.feature.tracking.FirebaseMessagingService;

/**
 * Builds a Firebase tracker of the tracking module: kind 0 analytics, 1 messaging. Each switches
 * its collection on when built.
 */
public final class SessionFactory implements dagger.internal.Factory {
    public final int kind;
    public final Object module;

    public SessionFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Any kind other than 0, including an unknown one, gives the messaging service. Each get
        // builds a new instance.
        switch (kind) {
            case 0:
                return new FirebaseAnalyticsService();
            default:
                return new FirebaseMessagingService();
        }
    }
}
