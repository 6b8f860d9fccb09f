/*
 * Builds Dagger providers from a ContextSupplier at construction, keeping the application
 * component and one memoizing settings provider.
 */
package app.auth;

import app.function.ContextSupplier;
import de.minetor.hd.ApplicationComponent;
import de.minetor.hd.FragmentCookieProvider;

public final class ServiceRegistration {
    public final ApplicationComponent navigator;
    public final javax.inject.Provider settings;

    public ServiceRegistration(ContextSupplier contextSupplier, ApplicationComponent applicationComponent) {
        this.navigator = applicationComponent;
        dagger.internal.DoubleCheck.provider(new FragmentCookieProvider(contextSupplier, 0));
        dagger.internal.DoubleCheck.provider(new ContextSupplier(16, contextSupplier));
        // DoubleCheck.provider computes the value on first get and returns that same instance
        // afterwards.
        this.settings = dagger.internal.DoubleCheck.provider(new FragmentCookieProvider(contextSupplier, 1));
    }
}
