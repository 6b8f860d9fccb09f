/*
 * Checked failure raised by the cache writers; its message is required to be non-null.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
