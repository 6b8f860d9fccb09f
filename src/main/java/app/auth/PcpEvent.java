/*
 * Tracking parameter whose key is built from a section and a flow; toString embeds that key.
 */
package app.auth;

import text.AlignmentNames;
import app.tracking.TrackingKeyProvider;
import app.tracking.TrackingParams;
import kotlin.jvm.internal.Intrinsics;

public final class PcpEvent extends TrackingParams implements TrackingKeyProvider {
    public final String flow;
    public final String section;

    /**
     * flow must be non-null; section is not checked, and a null section shows as "null" in the
     * key.
     */
    public PcpEvent(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "flow");
        this.flow = str;
        this.section = str2;
    }

    @Override
    public final String trackingKey() {
        // Example: section "login" with flow "start" gives "pcp:login:start".
        return "pcp:" + section + ":" + flow;
    }

    @Override
    public final String toString() {
        return AlignmentNames.concat("PcpEvent(screenTitle='", trackingKey(), "')");
    }
}
