/*
 * Holds one Android NetworkInfo, fixed when the object is built.
 */
package app.tracking;

import android.net.NetworkInfo;

public final class NetworkState {

    public final NetworkInfo networkInfo;

    public NetworkState(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }
}
