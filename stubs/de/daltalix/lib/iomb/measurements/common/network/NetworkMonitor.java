// Stand-in for the IOMb measurement SDK's network monitor (de.daltalix.lib.iomb.measurements.common.network.NetworkMonitor).
package de.daltalix.lib.iomb.measurements.common.network;

public class NetworkMonitor {
}
