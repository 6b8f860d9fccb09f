package glue;

import app.billing.BillingManager;

import storium.StoriumModel;

/**
 * Builds a binding of the storage module; kind 17 the billing manager on the module's context.
 */
public final class IndexedBinding implements dagger.internal.Factory {
    public final int kind;
    public final StoriumModel module;

    public IndexedBinding(int kind, StoriumModel module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Only kind 17 is built; other kinds throw IllegalStateException on get.
        switch (kind) {
            case 17:
                // Each get builds a new BillingManager; module.context must be set by then.
                return new BillingManager(module.context);
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
