package app.network;

import android.content.Context;
import android.net.NetworkInfo;

/**
 * The device's connectivity, looked up on each call.
 */
public final class NetworkState {

    public final Context context;

    public NetworkState(final Context context) {
        this.context = context;
    }

    /** Whether there is an active network that is connected. */
    public boolean isConnected() {
        final NetworkInfo networkInfo = NetworkUtils.getNetworkInfo(context);
        // A missing active network counts as not connected; NetworkUtils.isConnected needs a
        // non-null value.
        return networkInfo != null && NetworkUtils.isConnected(networkInfo);
    }
}
