package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The active network and whether it is connected.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The active network, or null when there is none. */
    public static NetworkInfo getActiveNetworkInfo(final Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    public static boolean isConnected(final NetworkInfo networkInfo) {
        return networkInfo.isConnected();
    }
}
