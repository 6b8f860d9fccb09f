package de.minetor.hd.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import app.tracking.AnalyticsTracker;
import app.tracking.NetworkState;

import de.minetor.hd.common.Utils;

/**
 * Handles activities triggered when ever network becomes available or lost.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The network info may be null when no network is active; the status is posted either way
        // on the app's bus, so subscribers (the main screen) must handle a null status.
        NetworkInfo networkInfo = Utils.Network.getNetworkInfo(context);
        AnalyticsTracker.INSTANCE.post(new NetworkState(networkInfo));
    }

}
