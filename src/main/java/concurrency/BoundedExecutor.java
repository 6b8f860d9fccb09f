package concurrency;

import app.download.ModelCache;

import dagger.internal.Factory;

/**
 * Argument-free factory shared by several bindings; kind selects what get() builds. Kind 13 is
 * the model cache that AppComponent scopes as its single instance (its "executor" binding).
 */
public final class BoundedExecutor implements Factory {

    public final int kind;

    public BoundedExecutor(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 13:
                // Each get() builds a new cache; a single instance comes only from the component's
                // scope.
                return new ModelCache();
            default:
                // Any other kind is an AssertionError naming the kind.
                throw new AssertionError(kind);
        }
    }
}
