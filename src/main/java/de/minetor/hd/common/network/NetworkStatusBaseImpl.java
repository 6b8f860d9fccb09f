/*
 * Answers network questions by calling the Utils.Network helpers with the stored Context on each
 * call, keeping no state besides that Context. isOffline is derived from isOnline, while isMobile
 * and isWifi go straight to the helpers.
 */
package de.minetor.hd.common.network;

import android.content.Context;
import android.net.NetworkInfo;

import de.minetor.hd.common.Utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Base implementation for {@link NetworkStatus}.
 */
@Singleton
public final class NetworkStatusBaseImpl implements NetworkStatus {

    /**
     * The Context
     */
    @Inject
    public Context context;

    /**
     * @param context The Context
     */
    @Inject
    public NetworkStatusBaseImpl(final Context context) {
        this.context = context;
    }

    @Override
    public boolean isOnline() {
        // With no active network the info is null and the device counts as offline, so false is
        // returned without calling the online check.
        NetworkInfo ni = Utils.Network.getNetworkInfo(this.context);
        boolean isOnline = false;
        if (ni != null) {
            isOnline = Utils.Network.isOnline(ni);
        }
        return isOnline;
    }

    @Override
    public boolean isMobile() {
        return Utils.Network.isMobile(this.context);
    }

    @Override
    public boolean isOffline() {
        // As the exact negation of isOnline, a null network info makes this return true.
        return !this.isOnline();
    }

    @Override
    public boolean isWifi() {
        return Utils.Network.isWifi(this.context);
    }

}
