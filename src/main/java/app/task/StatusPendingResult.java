package app.task;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/**
 * The outcome of a connection attempt: a code, the intent that resolves it and a message.
 */
public final class StatusPendingResult {
    /**
     * Shares TypedParcelCreator with ConnectionInfo; the two are told apart by the number passed,
     * 12 here and 13 there.
     */
    public static final Parcelable.Creator<StatusPendingResult> CREATOR = new TypedParcelCreator(12);
    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public StatusPendingResult(final int versionCode, final int statusCode, final PendingIntent resolution,
            final String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
