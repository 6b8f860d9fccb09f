/*
 * Immutable WebEvent value holding one URI; equality, the hash and the "Close(uri=...)" text all
 * come from that URI alone.
 */
package app.auth;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CloseEvent implements WebEvent {
    public final Uri uri;

    public CloseEvent(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloseEvent)) return false;
        CloseEvent closeEvent = (CloseEvent) o;
        // Intrinsics.areEqual also counts two null URIs as equal, so a null uri is compared
        // without throwing.
        if (!Intrinsics.areEqual(uri, closeEvent.uri)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode();
        return result;
    }

    

    @Override
    public String toString() {
        return "Close(uri=" + uri + ")";
    }
}
