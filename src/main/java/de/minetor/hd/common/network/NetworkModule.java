package de.minetor.hd.common.network;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module for network-layer.
 */
@Module
public final class NetworkModule {

    /**
     * The Context
     */
    public final Context context;

    /**
     * @param context The Context
     */
    public NetworkModule(final Context context) {
        // Stored as given; every NetworkStatus from this module reads through this context.
        this.context = context;
    }

    /**
     * @return The network status
     */
    @Provides
    @Singleton
    public NetworkStatus provideNetworkStatus() {
        // Holds the module's context for the process lifetime, so an application context fits here
        // better than an activity.
        return new NetworkStatusBaseImpl(this.context);
    }

}
