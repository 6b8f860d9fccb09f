// Stand-in for Google Play services (com.google.android.gms.common.api.Status): the outcome of a call.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;
    /** The connection outcome behind the status, when there is one. */
    public final Object connectionResult;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent resolution,
            Object connectionResult) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
