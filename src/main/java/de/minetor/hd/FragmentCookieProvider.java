package de.minetor.hd;

import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.function.ContextSupplier;

/**
 * Factory whose kind selects the product: 0 yields the supplier's context cast to
 * FragmentActivity, any other value the CookieManager.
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
    private static FragmentActivity get(final ContextSupplier instance) {
        final FragmentActivity user = (FragmentActivity) instance.context;
        Preconditions.checkNotNull(user);
        return user;
    }

    private static CookieManager getCookieManager() {
        final CookieManager cookieManager = CookieManager.getInstance();
        Preconditions.checkNotNull(cookieManager);
        return cookieManager;
    }
}
