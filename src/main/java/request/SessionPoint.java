/*
 * Holds one timed call of a service connection in final fields set once by the constructor, with
 * no checks. The start time, end time and latency are all stored as passed, and none is computed
 * from the others here. Its creator is a shared TypedParcelCreator built with kind 24.
 */
package request;

import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/**
 * One recorded method call of a service connection: its ids, start and end times and names.
 */
public final class SessionPoint {
    public static final Parcelable.Creator<SessionPoint> CREATOR = new TypedParcelCreator(24);
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    /**
     * Milliseconds, like endTimeMillis; nothing here checks that start is not after end.
     */
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public SessionPoint(final int methodKey, final int resultStatusCode, final int connectionResultStatusCode,
            final long startTimeMillis, final long endTimeMillis, final String callingModuleId,
            final String callingEntryPoint, final int serviceId, final int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
