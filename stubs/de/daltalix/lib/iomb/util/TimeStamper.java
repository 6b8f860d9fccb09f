// Stand-in for the IOMb measurement SDK's clock (de.daltalix.lib.iomb.util.TimeStamper).
package de.daltalix.lib.iomb.util;

public final class TimeStamper {
    public long now() {
        return System.currentTimeMillis();
    }
}
