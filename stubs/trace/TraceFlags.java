// Stand-in for AndroidX Tracing's flags (trace.TraceFlags): mode tells whether sections are traced.
package trace;

public final class TraceFlags {
    public static int mode;

    private TraceFlags() {
    }
}
