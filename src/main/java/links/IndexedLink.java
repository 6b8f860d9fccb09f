package links;

import android.app.Application;

import app.analytics.IolSessionStarter;

/**
 * Builds a binding of the tracking module from one provider; kind 28 the IOMb measurement session
 * of the application.
 */
public final class IndexedLink implements dagger.internal.Factory {
    public final int kind;
    public final Object module;
    public final javax.inject.Provider provider;

    public IndexedLink(int kind, Object module, javax.inject.Provider provider) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Only kind 28 is built; other kinds throw on get.
        switch (kind) {
            case 28:
                // The provider must give the Application; each get makes a new IolSessionStarter.
                return new IolSessionStarter((Application) provider.get());
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
