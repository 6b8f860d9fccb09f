// Stand-in for AndroidX Tracing (trace.Tracing): trace sections through the platform's Trace.
package trace;

import android.os.Trace;

public final class Tracing {

    private Tracing() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
