// Stand-in for the IOMb measurement SDK's client info builder (de.daltalix.lib.iomb.measurements.common.ClientInfoBuilder): holds what it is built from.
package de.daltalix.lib.iomb.measurements.common;

import android.content.Context;

import de.daltalix.lib.iomb.measurements.Measurement;
import de.daltalix.lib.iomb.measurements.common.network.CarrierInfo;
import de.daltalix.lib.iomb.measurements.common.network.NetworkMonitor;

public final class ClientInfoBuilder {
    private final Measurement.Setup setup;
    private final Context context;
    private final NetworkMonitor networkMonitor;
    private final CarrierInfo carrierInfo;
    private final ProofToken proofToken;

    /** The settings repository and platform infos are the SDK's own in-tree classes, taken as plain objects here. */
    public ClientInfoBuilder(Measurement.Setup setup, Context context, Object secureSettingsRepo, NetworkMonitor networkMonitor,
                             CarrierInfo carrierInfo, Object platformInfos, ProofToken proofToken) {
        this.setup = setup;
        this.context = context;
        this.networkMonitor = networkMonitor;
        this.carrierInfo = carrierInfo;
        this.proofToken = proofToken;
    }

    public Measurement.Setup getSetup() {
        return setup;
    }
}
