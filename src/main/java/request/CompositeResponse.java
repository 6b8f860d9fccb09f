package request;

import android.os.Bundle;

import app.task.ConnectionInfo;

/**
 * What a service sends when a connection is made: extras, the features it offers, a code and the
 * call options.
 */
public final class CompositeResponse {
    /**
     * All fields are mutable and start as null or 0 until they are filled.
     */
    public Bundle extras;
    public ConnectionInfo[] connections;
    public int code;
    public RequestOptions options;
}
