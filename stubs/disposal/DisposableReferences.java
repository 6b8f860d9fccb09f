// Stand-in for RxJava's DisposableHelper under a renamed name (disposal.DisposableReferences): sets and replaces the disposable a reference holds.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import disposables.DisposableHandle;

public final class DisposableReferences {

    private DisposableReferences() {
    }

    /** Holds the new disposable; the one held before is disposed. */
    public static boolean replace(AtomicReference<DisposableHandle> reference, DisposableHandle next) {
        // Disposes the old one; RxJava's replace leaves it undisposed.
        DisposableHandle previous = reference.getAndSet(next);
        if (previous != null) {
            previous.dispose();
        }
        return true;
    }

    /** Holds the disposable when none is held yet; otherwise it is disposed. */
    public static boolean setOnce(AtomicReference<DisposableHandle> reference, DisposableHandle next) {
        if (!reference.compareAndSet(null, next)) {
            if (next != null) {
                next.dispose();
            }
            return false;
        }
        return true;
    }
}
