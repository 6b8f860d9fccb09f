// Stand-in for the IOMb measurement SDK's remote configuration (de.daltalix.lib.iomb.measurements.iomb.IOMBConfig): the stand-in fetches none, so it is empty.
package de.daltalix.lib.iomb.measurements.iomb;

public final class IOMBConfig {
}
