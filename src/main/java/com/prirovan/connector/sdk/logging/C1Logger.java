/*
 * Static helpers that pass each message straight to android.util.Log at verbose, info, warn or
 * error level under one fixed tag.
 */
package com.prirovan.connector.sdk.logging;

import android.util.Log;

/**
 * The connector's log output, under one tag.
 */
public final class C1Logger {
    private static final String TAG = "C1Connector";

    /**
     * Private, so the class cannot be instantiated.
     */
    private C1Logger() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
