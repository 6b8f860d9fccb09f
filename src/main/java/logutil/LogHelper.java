/*
 * Sends the image loader's debug and warning lines to the Android log under one fixed tag.
 */
package logutil;

import android.util.Log;

/**
 * Log lines of the image loader, under its tag.
 */
public final class LogHelper {
    private static final String TAG = "ImageLoader";

    private LogHelper() {
    }

    public static void debug(final String message) {
        Log.d(TAG, message);
    }

    public static void warn(final Throwable throwable, final String message) {
        // A null throwable logs the message alone, without a stack trace.
        if (throwable == null) {
            Log.w(TAG, message);
        } else {
            Log.w(TAG, message, throwable);
        }
    }
}
