package de.minetor.hd.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import de.minetor.hd.common.Utils;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.events.NetworkEvents;

/**
 * Handles activities triggered when ever network becomes available or lost.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The network info may be null when no network is active; the event is posted either way,
        // so subscribers must handle a null status.
        NetworkInfo networkInfo = Utils.Network.getNetworkInfo(context);
        EventBusImpl.getInstance().post(new NetworkEvents.OnStatusChanged(networkInfo));
    }

}
