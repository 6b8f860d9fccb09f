/*
 * An immutable value, set once by its constructor; RequestOptions holds one as its payloadInfo.
 */
package request;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/**
 * The configuration a service reports for its calls: a version, two flags and two counts.
 */
public final class PayloadInfo {
    /**
     * Parcels are read through a shared creator chosen by kind 27, and the declared generic type
     * relies on that creator producing PayloadInfo.
     */
    public static final Parcelable.Creator<PayloadInfo> CREATOR = new TypedParcelCreator(27);
    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public PayloadInfo(final int version, final boolean methodInvocationTelemetryEnabled,
            final boolean methodTimingTelemetryEnabled, final int batchPeriodMillis,
            final int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }
}
