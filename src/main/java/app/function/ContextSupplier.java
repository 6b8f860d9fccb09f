package app.function;

import dagger.internal.Factory;

/**
 * Hands out the context of an Activity's injector: kind 15 the context it was given (the
 * Activity), kind 16 the context of the supplier it was given.
 */
public final class ContextSupplier implements Factory {
    public final int kind;
    public final Object context;

    public ContextSupplier(final int kind, final Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 15:
                return context;
            case 16:
                // Kind 16 asks the other supplier on every call, so the result follows that
                // supplier's kind. context must be a ContextSupplier here.
                return ((ContextSupplier) context).get();
            default:
                throw new IllegalStateException("No supplier of kind " + kind);
        }
    }
}
