// Stand-in for the IOMb measurement SDK's carrier info (de.daltalix.lib.iomb.measurements.common.network.CarrierInfo).
package de.daltalix.lib.iomb.measurements.common.network;

public class CarrierInfo {
}
