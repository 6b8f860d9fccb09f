/*
 * A Callable whose work is picked by kind. Only kind 11 is handled, returning the last location of
 * the LocationFetcher target; any other kind throws IllegalStateException when called, not when
 * constructed.
 */
package callables;

import operators.LocationFetcher;

import java.util.concurrent.Callable;

/**
 * The app's callables, chosen by kind: 11 reads the device location of a LocationFetcher.
 */
public final class DispatchingCallable implements Callable<Object> {
    public final int kind;
    public final Object target;

    public DispatchingCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 11:
                // For kind 11, target must be a LocationFetcher, or call fails with
                // ClassCastException.
                return ((LocationFetcher) target).getLastLocation();
            default:
                throw new IllegalStateException("No callable of kind " + kind);
        }
    }
}
