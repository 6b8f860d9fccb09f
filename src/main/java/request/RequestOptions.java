/*
 * Immutable call options carried by a CompositeResponse. Its own two telemetry flags are stored
 * apart from the same-named flags inside its PayloadInfo.
 */
package request;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/**
 * The call options of a service connection: its payload info, two flags and the method keys
 * that are logged or not.
 */
public final class RequestOptions {
    /**
     * Uses the same shared creator class as PayloadInfo, chosen by kind 29 instead of 27.
     */
    public static final Parcelable.Creator<RequestOptions> CREATOR = new TypedParcelCreator(29);
    public final PayloadInfo payloadInfo;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public RequestOptions(final PayloadInfo payloadInfo, final boolean methodInvocationTelemetryEnabled,
            final boolean methodTimingTelemetryEnabled, final int[] methodInvocationMethodKeyAllowlist,
            final int maxMethodInvocationsLogged, final int[] methodInvocationMethodKeyDisallowlist) {
        this.payloadInfo = payloadInfo;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        // Both key arrays are stored as passed, not copied, so later changes to the caller's
        // arrays show through.
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }
}
