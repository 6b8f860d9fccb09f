/*
 * Result that carries the error behind a failed flow; onAction2 reacts to it by showing the
 * purchase error. Equality and hash code depend only on the throwable.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorPage extends PurchaseResult {

    public final Throwable throwable;

    public ShowErrorPage(Throwable th) {
        super();
        // The throwable must be non-null, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(th, "throwable");
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorPage)) {
            return false;
        }
        ShowErrorPage showErrorPage = (ShowErrorPage) obj;
        if (!Intrinsics.areEqual(this.throwable, showErrorPage.throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "ShowErrorPage(throwable=" + this.throwable + ")";
    }
}
