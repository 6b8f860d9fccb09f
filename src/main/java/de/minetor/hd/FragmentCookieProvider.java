package de.minetor.hd;

import android.webkit.CookieManager;

import androidx.fragment.app.D_2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import provider.ContextSupplier;

/**
 * Factory whose kind selects the product: 0 yields the supplier's context cast to D_2, any other
 * value the CookieManager.
 */
public final class FragmentCookieProvider implements Factory {
    public final ContextSupplier factory;
    public final int kind;

    public FragmentCookieProvider(final ContextSupplier factory, final int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return get(factory);
            default:
                return getCookieManager();
        }
    }

    /**
     * Throws through Preconditions if the context is null; a context of another type fails the cast.
     */
    private static D_2 get(final ContextSupplier instance) {
        final D_2 user = (D_2) instance.context;
        Preconditions.checkNotNull(user);
        return user;
    }

    private static CookieManager getCookieManager() {
        final CookieManager cookieManager = CookieManager.getInstance();
        Preconditions.checkNotNull(cookieManager);
        return cookieManager;
    }
}
