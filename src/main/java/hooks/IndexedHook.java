package hooks;

import android.webkit.CookieManager;

/**
 * Builds a binding of the sign-in module; kind 27 the web view cookie store that the sign-in
 * session shares.
 */
public final class IndexedHook implements dagger.internal.Factory {
    public final int kind;
    public final Object module;

    public IndexedHook(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Only kind 27 is built; module is not read for it.
        switch (kind) {
            case 27:
                // The process-wide CookieManager, the same instance on every get.
                return CookieManager.getInstance();
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
