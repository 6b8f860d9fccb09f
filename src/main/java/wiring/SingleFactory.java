package wiring;

import android.content.Context;

import app.archive.ArchiveDownloadQueue;
import app.archive.HttpClientHolder;
import app.auth.EpaperSessionManager;
import app.cache.GsonFileCache;
import app.cache.RootCache;
import app.download.ContentMediator;
import app.network.NetworkState;
import app.welt.subscription.SubscriptionInfo;

import de.minetor.hd.ActivityTracker;

import okhttp3.OkHttpClient;

/**
 * Builds one binding from a single provider; kind picks the product: 1 the HTTP client holder,
 * 2 the archive download queue, 3 the root cache, 4 the subscription info, 5 the activity tracker,
 * 6 the connection state.
 */
public final class SingleFactory implements dagger.internal.Factory {
    /**
     * Fixed at construction; an unknown kind fails only when get() is called.
     */
    public final int kind;
    /**
     * What it yields must match the cast for kind below, or get() throws ClassCastException.
     */
    public final javax.inject.Provider provider;

    public SingleFactory(javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: every call asks the provider again and builds a new object.
        switch (kind) {
            case 1:
                return new HttpClientHolder((OkHttpClient) provider.get());
            case 2:
                return new ArchiveDownloadQueue((OkHttpClient) provider.get());
            case 3:
                return new RootCache((GsonFileCache) provider.get());
            case 4:
                // A new view of the session manager's current state on every call.
                return new SubscriptionInfo((EpaperSessionManager) provider.get());
            case 5: {
                // The tracker registers and releases the content mediator's models as the first
                // activity starts and the last one stops.
                ActivityTracker activityTracker = new ActivityTracker();
                activityTracker.sessionManager = (ContentMediator) provider.get();
                return activityTracker;
            }
            case 6:
                return new NetworkState((Context) provider.get());
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
