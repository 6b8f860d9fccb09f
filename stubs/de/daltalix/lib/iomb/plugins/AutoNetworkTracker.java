// Stand-in for the IOMb measurement SDK's network tracker (de.daltalix.lib.iomb.plugins.AutoNetworkTracker): holds what it is built from; it records nothing itself.
package de.daltalix.lib.iomb.plugins;

import de.daltalix.lib.iomb.measurements.common.network.NetworkMonitor;

import io.reactivex.rxjava3.core.Scheduler;

public final class AutoNetworkTracker {
    private final Scheduler scheduler;
    private final NetworkMonitor networkMonitor;

    public AutoNetworkTracker(Scheduler scheduler, NetworkMonitor networkMonitor) {
        this.scheduler = scheduler;
        this.networkMonitor = networkMonitor;
    }
}
