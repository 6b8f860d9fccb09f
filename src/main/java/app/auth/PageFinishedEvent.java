/*
 * Immutable WebEvent recording the URI of a page that finished loading; equality, the hash and the
 * "PageFinished(uri=...)" text all come from that single URI.
 */
package app.auth;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PageFinishedEvent implements WebEvent {
    public final Uri uri;

    public PageFinishedEvent(Uri uri) {
        // The URI must be non-null here, so hashCode below can call uri.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageFinishedEvent)) return false;
        PageFinishedEvent pageFinishedEvent = (PageFinishedEvent) o;
        if (!Intrinsics.areEqual(uri, pageFinishedEvent.uri)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode();
        return result;
    }

    

    @Override
    public String toString() {
        return "PageFinished(uri=" + uri + ")";
    }
}
