/*
 * Carries a connectivity snapshot on the event bus and answers questions about it. The online
 * checks go to Utils.Network, while the transport checks compare the network type directly.
 */
package de.minetor.hd.common.events;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.minetor.hd.common.Utils;

public final class NetworkEvents {

    /**
     * Event for a changed network state
     * <p>
     * networkInfo can be null
     */
    public static final class OnStatusChanged {

        public final NetworkInfo networkInfo;

        public OnStatusChanged(NetworkInfo networkInfo) {
            this.networkInfo = networkInfo;
        }

        public boolean isOnline() {
            return Utils.Network.isOnline(networkInfo);
        }

        /**
         * Always the exact negation of isOnline for the same networkInfo.
         */
        public boolean isOffline() {
            return !Utils.Network.isOnline(networkInfo);
        }

        public boolean isOnlineNoRoaming() {
            return Utils.Network.isOnlineNoRoaming(networkInfo);
        }

        /**
         * False when networkInfo is null; otherwise only the Wi-Fi type counts, so other
         * transports return false both here and in isMobile.
         */
        public boolean isWifi() {
            return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }

        public boolean isMobile() {
            return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
    }
}
